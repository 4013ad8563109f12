package app.ads3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ads.NativeAdType
import app.ads.nativead.NativeAdBlock

/**
 * A native ad loaded when the screen shows it (NativeAdBlock), of [adUnitId] in [layout] for
 * [screenName]; [onFailed] runs when it fails to load. [roundPercent] rounds the ad's icon.
 */
@Composable
fun OnDemandNativeAd(
    modifier: Modifier,
    adUnitId: String,
    layout: NativeAdType,
    screenName: String,
    roundPercent: Float,
    onFailed: () -> Unit
) = NativeAdBlock(modifier, adUnitId, layout, screenName, roundPercent) { loaded -> if (!loaded) onFailed() }
