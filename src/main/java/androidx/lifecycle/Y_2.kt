/*
 * Static bridge from a lifecycle owner to its lifecycleScope, whose coroutines are cancelled when
 * the owner is destroyed.
 */
package androidx.lifecycle

/** `Y_2.g(owner)`: the owner's lifecycleScope, as the View-based screens launch in it. */
object Y_2 {
    @JvmStatic
    fun g(owner: LifecycleOwner) = owner.lifecycleScope
}
