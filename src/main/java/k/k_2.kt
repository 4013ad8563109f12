/*
 * Object with a @JvmStatic forwarder, so Java calls setDefaultNightMode without going through the
 * INSTANCE field.
 */
package k

import androidx.appcompat.app.AppCompatDelegate

/** AppCompatDelegate's statics under short names: `k_2.m(mode)` is setDefaultNightMode (-1, 1, 2). */
object k_2 {
    @JvmStatic
    fun m(mode: Int) = AppCompatDelegate.setDefaultNightMode(mode)
}
