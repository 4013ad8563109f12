/*
 * Receives the result of AppOpenAd.load started in AppOpenAdManager.onStart; both outcomes clear
 * the shared isLoading flag. A failure also drops the ad, cancels loadJob and runs the reset
 * action.
 */
package app.ads

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

class AppOpenLoadCallback(val appOpenAdManager: AppOpenAdManager) :
    AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        AppOpenAdManager.isLoading = false
        AppOpenAdManager.appOpenAd = null

        appOpenAdManager.loadJob?.cancel(null)

        AppOpenAdManager.invokeResetAction()
        Log.i("inner_app_open_ad_log", "App open ad failed to load with error: ${loadAdError.message}")
        android.support.v4.media.session.a_2.B()
    }

    override fun onAdLoaded(appOpenAd: AppOpenAd) {
        Date().time
        AppOpenAdManager.isLoading = false
        // The ad is stored even when it is not shown now. The next onStart sees it as non-null and
        // calls showAppOpenAd.
        AppOpenAdManager.appOpenAd = appOpenAd
        Log.d("inner_app_open_ad_log", "onAdLoaded: ad loaded 2.0")

        // The ad is shown only if the load job is still active, and the job is cancelled first.
        appOpenAdManager.loadJob.let {
            if (it?.isActive == true) {
                appOpenAdManager.loadJob?.cancel(null)
                appOpenAdManager.showAppOpenAd()
                Log.i("inner_app_open_ad_log" , "App open ad loaded")
            }
        }
    }


}
