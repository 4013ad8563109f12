/*
 * Supplies a shared no-argument function object whose every call returns false.
 */
package ui.lambda

object AlwaysFalse : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
