/*
 * Keeps one plain flag on a singleton; it is false at each process start, and nothing here resets
 * it.
 */
package session

/** Once per process: whether the home screen's one-hour reset check has run (HomeScreenAction). */
object SessionFlags {
    @JvmField var resetChecked = false
}
