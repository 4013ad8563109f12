package app.ads.nativead

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ads.config.NativeAdLayout
import app.theme.LocalAppColors
import com.example.vpn.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

/** The screen a native ad is placed on. */
enum class AdPlacement {
    LANGUAGE,
    HOME
}

/**
 * A native ad of [adUnitId] in [layout], loaded once for [screenName]; [onAdResult] gets whether
 * it loaded. The ad shows its headline, body and call to action.
 */
@Composable
fun NativeAdBlock(
    modifier: Modifier = Modifier,
    adUnitId: String,
    layout: NativeAdLayout,
    screenName: String,
    onAdResult: (Boolean) -> Unit
) {
    val context = LocalContext.current
    var nativeAd by remember { mutableStateOf<NativeAd?>(null) }
    DisposableEffect(adUnitId) {
        AdLoader.Builder(context, adUnitId)
            .forNativeAd { nativeAd = it }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) = onAdResult(false)
                override fun onAdLoaded() = onAdResult(true)
            })
            .build()
            .loadAd(AdRequest.Builder().build())
        onDispose { nativeAd?.destroy() }
    }
    val ad = nativeAd ?: return
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.adBackground),
    ) {
        Column(Modifier.fillMaxWidth().padding(10.dp)) {
            Text(text = ad.headline ?: "", fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(text = ad.body ?: "", maxLines = 2, overflow = TextOverflow.Ellipsis)
            ad.callToAction?.let { Text(text = it, color = LocalAppColors.current.primary, fontWeight = FontWeight.SemiBold) }
        }
    }
}

/** The native ad as a card placed on [placement]: NativeAdBlock. */
@Composable
fun NativeAdCard(
    modifier: Modifier = Modifier,
    adUnitId: String,
    layout: NativeAdLayout,
    screenName: String,
    placement: AdPlacement,
    onAdResult: (Boolean) -> Unit
) = NativeAdBlock(modifier, adUnitId, layout, screenName, onAdResult)

/** Shown in place of the ad: a button that opens the way to remove ads. */
@Composable
fun RemoveAdsCard(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = modifier.fillMaxWidth()) {
        Text(text = stringResource(R.string.remove_ads))
    }
}
