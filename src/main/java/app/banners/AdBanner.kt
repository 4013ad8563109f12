/*
 * Exposes a native ad slot in the compiled composable calling form, so code holding a Composer and
 * flag integers can call it directly.
 */
package app.banners

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ads.AdConfig
import app.ads.nativead.NativeAdBlock

/** premiumSection's native ad slot, over NativeAdBlock. */
object AdBanner {
    /**
     * `Content(modifier, adUnitId, layout, screenName, cornerRadius, onClose, composer, changed, defaults)`:
     * the native ad of [adUnitId] in [layout]; when it fails to load, [onClose] closes the slot.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Content(
        modifier: Modifier, adUnitId: String, layout: AdConfig, screenName: String, cornerRadius: Float,
        onClose: Function1<*, *>, composer: Composer, changed: Int, defaults: Int
    ) {
        // A failed load calls onClose with false through an unchecked cast, so onClose must accept
        // a Boolean. The body then runs as a (Composer, Int) function with changed 0.
        val body: @Composable () -> Unit = {
            NativeAdBlock(modifier, adUnitId, layout, screenName) { loaded ->
                if (!loaded) (onClose as (Any?) -> Any?).invoke(false)
            }
        }
        (body as Any as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
