/*
 * Hosts a Google Mobile Ads AdView in Compose. AndroidView's factory builds it, configures it and
 * starts its load once, when the view is created.
 */
package app.ads.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.example.vpn.ui.ad_components.banner.BannerAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

/** A banner ad of [adUnitId]; [onAdResult] gets whether it loaded (BannerAdListener). */
@Composable
fun BannerAd(modifier: Modifier = Modifier, adUnitId: String, onAdResult: (Boolean) -> Unit) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            AdView(context).apply {
                // The unit id has to be set before loadAd, which reads it.
                setAdUnitId(adUnitId)
                // The listener is attached before the load starts, so the load's outcome reaches
                // onAdResult.
                setAdListener(BannerAdListener(context, onAdResult, this, adUnitId))
                loadAd(AdRequest.Builder().build())
            }
        }
    )
}
