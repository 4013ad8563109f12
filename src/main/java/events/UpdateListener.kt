/*
 * Callback contract for updates delivered as a code plus an optional value.
 */
package events

/** Told of an update by its code and value. */
interface UpdateListener {
    fun onUpdate(code: Int, value: Any?)
}
