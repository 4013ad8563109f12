/*
 * Holds one mutable millisecond count that both value and a read and write, so either name changes
 * the same stored field.
 */
package app.util

/**
 * A counter of milliseconds shared between polling passes (the connect monitor's elapsed time):
 * the caller keeps the instance, so time already counted carries over to the next call.
 */
class ElapsedTime(@JvmField var value: Long) {
    /** The same count under the name the connect flow sets it by (`retryDelay.a = 1000`). */
    var a: Long
        get() = value
        set(v) {
            value = v
        }
}
