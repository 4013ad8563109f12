/*
 * Holds one process-wide, untyped reference to the ad slot currently shown.
 */
package app.prefs

/** The ad slot currently shown; the splash clears it at start. */
object AdSlot {
    @JvmField var current: Any? = null
}
