package host

/** The state of a fragment's host, that a lifecycle hook is made for. */
class HostState
