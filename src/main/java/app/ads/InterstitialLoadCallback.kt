/*
 * Handles the interstitial load result. On success it stores the ad in InterstitialAdManager, and
 * on failure it clears the stored ad. Either way it clears isLoading and calls onLoadFinished
 * before logging, so the listener already sees the updated state.
 */
package app.ads

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadCallback(
   val listener: AdListener2,
   val activity: Activity
) : InterstitialAdLoadCallback() {
   override fun onAdFailedToLoad(adError: LoadAdError) {
      InterstitialAdManager.interstitialAd = null
      InterstitialAdManager.isLoading = false
      this.listener.onLoadFinished()
      Log.i(
         "interstitial_ad_log", "onAdFailedToLoad: Interstitial Ad Failed to load with error " + adError.message + " " + adError.code
      )
   }

   override fun onAdLoaded(ad: InterstitialAd) {
      InterstitialAdManager.interstitialAd = ad
      InterstitialAdManager.isLoading = false
      this.listener.onLoadFinished()
      Log.i("interstitial_ad_log", "onAdLoaded: Interstitial AD Loaded")
   }
}
