/*
 * PooledResource has no members; ResourceHolder has one method that returns a non-null value.
 */
package resource

/** A resource taken from a pool, that goes back to it when released. */
class PooledResource

/** Holds a loaded resource. */
interface ResourceHolder {
    fun get(): Any
}
