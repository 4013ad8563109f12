/*
 * Waits 1000 ms or 100 ms, then on the main thread attaches an interstitial-mode
 * AdFullScreenCallback and shows the ad.
 */
package app.ads

import android.app.Activity
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun loadInterstitialAfterDelay(
        shouldDelay: Boolean,
        screenName: String,
        interstitialAd: InterstitialAd,
        listener: AdListener2,
        activity: Activity,
        adUnitId: String
    ) {
        // Wait longer when the loading dialog was requested
        val delayTime = if (shouldDelay) 1000L else 100L
        delay(delayTime)

        withContext(Dispatchers.Main) {
            // The callback is attached before show so dismissal, impression and failure events
            // reach it; the ad unit id becomes its data.
            interstitialAd.fullScreenContentCallback =
                AdFullScreenCallback(activity, screenName, adUnitId, listener)
            showInterstitialAd(interstitialAd, activity, adUnitId)
        }
    }
