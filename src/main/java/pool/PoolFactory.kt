/*
 * Takes no arguments and, by its type, never returns null.
 */
package pool

/** Makes a new object for a pool when it has none to give. */
interface PoolFactory {
    fun create(): Any
}
