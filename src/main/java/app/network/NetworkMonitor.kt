package app.network

/** The type of the network monitor that app.util3 keeps in a top-level variable; nothing calls a member of it. */
class NetworkMonitor
