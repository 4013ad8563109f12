package input

/** A back handler handed on to a back stack entry's state. */
interface BackHandler
