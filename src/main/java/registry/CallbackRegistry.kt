package registry

/**
 * The app-wide callback that MainActivity registers in onCreate (a recreated activity replaces
 * it).
 */
object CallbackRegistry {
    @JvmField
    var callback: (() -> Unit)? = null
}
