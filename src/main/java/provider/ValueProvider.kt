/*
 * A functional interface, so any lambda returning a value, null included, can implement it.
 */
package provider

/** Supplies a value on demand. */
fun interface ValueProvider {
    fun provide(): Any?
}
