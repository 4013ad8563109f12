/*
 * Single-argument callback that ignores its argument and writes true into the shared state, so
 * repeated calls leave it true.
 */
package app.actions

/**
 * The close callback of premiumSection's notice (kinds 1, 3) and ad (kinds 2, 4): whatever it is
 * called with, it sets its flag to true, so the section moves on to the next item.
 */
class StateFlagSetter(
    @JvmField val state: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        state.value = true
    }
}
