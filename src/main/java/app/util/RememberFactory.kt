/*
 * Builds single-entry Bundle objects for analytics event parameters, callable statically from
 * Java.
 */
package app.util

import android.os.Bundle

object RememberFactory {
    /** The parameters of an analytics event: one string entry, [key] to [value]. */
    @JvmStatic
    fun bundleFor(key: String, value: String): Bundle = Bundle().apply { putString(key, value) }
}
