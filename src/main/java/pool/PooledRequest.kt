/*
 * Both fields are public and mutable, and both are null when a request is created.
 */
package pool

/** A pooled load request; model and data are cleared before it goes back to its pool. */
class PooledRequest {
    @JvmField
    var model: Any? = null

    @JvmField
    var data: Any? = null
}
