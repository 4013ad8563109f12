/*
 * Renders native ads in Compose along two paths that meet in NativeAdSlot. NativeAdBlock loads its
 * own ad and destroys it when the effect ends. NativeAdCard starts from the ad NativeAdPreloader
 * holds for its placement, and asks the preloader to load one only when it holds none.
 */
package app.ads.nativead

import android.app.Activity
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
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
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.NativeAdPreloader
import app.ads.config.NativeAdLayout
import app.dialog.NativeAdReleaser
import app.navigation2.NavActions
import com.bumptech.glide.c_2
import com.example.vpn.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

/** The screen a native ad is placed on. */
enum class AdPlacement {
    /**
     * LANGUAGE reads NativeAdPreloader.languageAd. Every other value reads homeAd and releases
     * through NativeAdReleaser when the card leaves.
     */
    LANGUAGE,
    HOME
}

/**
 * A native ad of [adUnitId] in [layout], loaded when the screen shows it, for [screenName];
 * [onAdResult] gets whether it loaded. [roundPercent] rounds the ad's icon.
 */
@Composable
fun NativeAdBlock(
    modifier: Modifier = Modifier,
    adUnitId: String,
    layout: NativeAdLayout,
    screenName: String,
    roundPercent: Float = 0.5f,
    onAdResult: (Boolean) -> Unit
) {
    val context = LocalContext.current
    // The ad is held in remembered state, so its arrival in the loader's callback recomposes the
    // slot; it stays null until then.
    var nativeAd by remember { mutableStateOf<NativeAd?>(null) }
    // Keyed on adUnitId: a new unit disposes this effect, which destroys its ad, and starts a
    // fresh load.
    DisposableEffect(adUnitId) {
        AdLoader.Builder(context, adUnitId)
            .forNativeAd { nativeAd = it }
            .withAdListener(object : AdListener() {
                // One of these two reports the outcome: false on a load error, true on success.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) = onAdResult(false)
                override fun onAdLoaded() = onAdResult(true)
            })
            .build()
            .loadAd(AdRequest.Builder().build())
        onDispose { nativeAd?.destroy() }
    }
    NativeAdSlot(modifier, nativeAd, layout, screenName, roundPercent)
}

/**
 * The native ad that NativeAdPreloader keeps for [placement] (the splash preloads it), in
 * [layout]; while it holds none, the preloader loads it. [onAdResult] gets whether there is one.
 */
@Composable
fun NativeAdCard(
    modifier: Modifier = Modifier,
    adUnitId: String,
    layout: NativeAdLayout,
    screenName: String,
    placement: AdPlacement,
    onAdResult: (Boolean) -> Unit
) {
    val activity = LocalContext.current as Activity
    // This is a lambda rather than a value, so the preloader's current ad is read again both at
    // first composition and after a load finishes.
    val preloaded = { if (placement == AdPlacement.LANGUAGE) NativeAdPreloader.languageAd else NativeAdPreloader.homeAd }
    // An ad the splash preloaded shows on the first frame, without waiting for the effect.
    var nativeAd by remember { mutableStateOf(preloaded()) }
    DisposableEffect(adUnitId) {
        // The state is refreshed from the preloader rather than from the callback, which carries
        // only success or failure.
        val loaded: (Boolean) -> Unit = { isLoaded ->
            nativeAd = preloaded()
            onAdResult(isLoaded)
        }
        when {
            // An ad already held is reported at once, and no load starts.
            nativeAd != null -> onAdResult(true)
            placement == AdPlacement.LANGUAGE -> NativeAdPreloader.loadLanguageAd(activity, adUnitId, screenName, loaded)
            else -> NativeAdPreloader.loadHomeAd(activity, adUnitId, screenName, loaded)
        }
        onDispose { if (placement == AdPlacement.HOME) NativeAdReleaser(1).a() }
    }
    // The icon rounding is fixed at 0.5 here, whereas NativeAdBlock passes the caller's value.
    NativeAdSlot(modifier, nativeAd, layout, screenName, 0.5f)
}

/**
 * [ad] put into its views by NativeAdPreloader.populateNativeAdView, with the configured colours,
 * in the ad container that NavActions kind 27 empties when the slot leaves the screen.
 */
@Composable
private fun NativeAdSlot(modifier: Modifier, ad: NativeAd?, layout: NativeAdLayout, screenName: String, roundPercent: Float) {
    val activity = LocalContext.current as Activity
    if (ad == null) return
    // update reads child 0 as the FrameLayout the factory added, so the factory's view tree and
    // that index must stay in step.
    AndroidView(
        modifier = modifier,
        factory = { context -> ConstraintLayout(context).apply { addView(FrameLayout(context).apply { id = R.id.nativeAdContainer }) } },
        update = { container ->
            NativeAdPreloader.populateNativeAdView(
                ad, activity, container, container.getChildAt(0) as FrameLayout, layout, screenName, roundPercent, c_2.h, c_2.i
            )
        },
        onRelease = { NavActions(27).invoke(it) }
    )
}

/** Shown in place of the ad: a button that opens the way to remove ads. */
@Composable
fun RemoveAdsCard(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = modifier.fillMaxWidth()) {
        Text(text = stringResource(R.string.remove_ads))
    }
}
