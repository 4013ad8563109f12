/*
 * Keeps two plain flags on a singleton, both false at each process start, and any code can set
 * them.
 */
package session

/** Once per process: whether the splash's opening events were logged and its ad step has run. */
object SessionState {
    @JvmField var splashLogged = false
    @JvmField var splashAdHandled = false
}
