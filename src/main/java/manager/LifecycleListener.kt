/*
 * Lifecycle contracts: a listener receives onStart, a registry adds and removes listeners, and a
 * hook attaches itself.
 */
package manager

/** Told when its owner starts. */
interface LifecycleListener {
    fun onStart()
}

/** Keeps the listeners told of an owner's lifecycle. */
interface ListenerRegistry {
    fun addListener(listener: LifecycleListener)

    fun removeListener(listener: LifecycleListener)
}

/** Attached to an owner's lifecycle. */
interface LifecycleHook {
    fun attach()
}
