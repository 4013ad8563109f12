/*
 * Fixes the exit screen's native ad to layout NATIVE_7B and screen name "exit". For example, a
 * successful load reaches onResult as false.
 */
package app.ads2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ads.config.NativeAdLayout
import app.ads.nativead.NativeAdBlock

/** The exit screen's native ad. */
object NativeAdScreen {
    /** The native ad of the ad unit [label]; [onResult] gets true when it failed to load. */
    @Composable
    fun drawAdContent(modifier: Modifier = Modifier, label: String, onResult: (Boolean) -> Unit) {
        NativeAdBlock(modifier, label, NativeAdLayout.NATIVE_7B, "exit") { loaded -> onResult(!loaded) }
    }
}
