/*
 * One process-wide mutable flag; @JvmField exposes it as a plain static field.
 */
package app.status

/** Timer flags: [reset] starts the home screen's timer from zero instead of the stored connection time (SuspendTask kind 2). */
object TimerFlags {
    @JvmField
    var reset = false
}
