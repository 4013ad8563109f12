/*
 * Stores [key] as the composer's remembered value, then passes [value] and [block] to
 * composer.apply to update the current node.
 */
package app.compose

import androidx.compose.runtime.Composer

/** The node updater's set under the name ContentLambda calls: remembers [value], then applies [block] with it. */
object CompositionHelpers {
    @JvmStatic
    fun setKeyHash(value: Int, composer: Composer, key: Int, block: Any?.(Any?) -> Unit) {
        composer.updateRememberedValue(key)
        composer.apply(value, block)
    }
}
