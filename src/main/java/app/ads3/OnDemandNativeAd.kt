package app.ads3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ads.NativeAdType
import app.ads.nativead.NativeAdBlock

/**
 * A native ad loaded when the screen shows it (NativeAdBlock), of [adUnitId] in [layout] for
 * [screenName]; [onFailed] runs when it fails to load. [roundPercent] is the corner rounding the
 * view-based ad layout takes (NativeAdPreloader.populateNativeAdView); NativeAdBlock's card has
 * its own corners.
 */
@Composable
fun OnDemandNativeAd(
    modifier: Modifier,
    adUnitId: String,
    layout: NativeAdType,
    screenName: String,
    @Suppress("UNUSED_PARAMETER") roundPercent: Float,
    onFailed: () -> Unit
) = NativeAdBlock(modifier, adUnitId, layout, screenName) { loaded -> if (!loaded) onFailed() }
