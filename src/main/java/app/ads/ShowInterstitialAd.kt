/*
 * Sets the paid-event listener on a loaded interstitial and shows it over the given activity;
 * loadInterstitialAfterDelay calls it on the main thread.
 */
package app.ads

import android.app.Activity
import com.google.android.gms.ads.interstitial.InterstitialAd

fun showInterstitialAd(
    interstitialAd: InterstitialAd,
    activity: Activity,
    adId: String
) {
    interstitialAd.apply {
        onPaidEventListener = PaidEventLogger2(adId, activity, 0)

        responseInfo.adapterResponses.first().adSourceInstanceName

        onPaidEventListener = PaidEventLogger(activity,2)
        show(activity)
    }
}
