/*
 * One mutable slot, null until something is assigned, so readers must handle null.
 */
package registry

/**
 * The app-wide callback that the first MainActivity registers in onCreate (a recreated activity
 * keeps the first one).
 */
object CallbackRegistry {
    @JvmField
    var callback: (() -> Unit)? = null
}
