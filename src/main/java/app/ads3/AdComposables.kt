package app.ads3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ads.nativead.AdPlacement
import app.ads.nativead.NativeAdCard
import app.ads.AdConfig

/** The screen a native ad is placed on (app.ads.nativead's) under the name the home screen imports. */
typealias AdScreen = AdPlacement

/** The ad slots' composables under the names the home screen calls. */
object AdComposables {
    /** NativeAdCard: the native ad of the ad unit [title] in [adUnit] on [screen]; [onAdFailed] runs when it fails to load. */
    @Composable
    fun NativeAdView(
        modifier: Modifier = Modifier,
        title: String,
        adUnit: AdConfig,
        placement: String,
        screen: AdScreen,
        onAdFailed: () -> Unit
    ) = NativeAdCard(modifier, title, adUnit, placement, screen) { loaded -> if (!loaded) onAdFailed() }

    /** AdContent.draw: what stands in place of a native ad (the remove-ads card). */
    @Composable
    fun AdContent(modifier: Modifier = Modifier, onClick: () -> Unit) = app.ads3.AdContent.draw(modifier, onClick)
}
