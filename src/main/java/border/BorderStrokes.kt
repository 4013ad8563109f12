/*
 * Each check throws IllegalArgumentException with its message when the condition is false.
 */
package border

/** Argument checks that a style's builder runs on what it read. */
object BorderStrokes {
    @JvmStatic
    fun check(message: String, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(message)
    }

    /** An inset must not be negative. */
    @JvmStatic
    fun checkInset(value: Int) {
        // Example: 0 passes, -1 throws "Cannot be negative".
        check("Cannot be negative", value >= 0)
    }
}
