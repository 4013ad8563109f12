package app.ads

import android.util.Log
import com.example.vpn.R
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

/**
 * An AdListener that consists of the Callbacks invoked during load failure and once successfully loaded.
 */
class AppOpenAdLoadListener(
    val onLoadedCallback: () -> Unit,
    val appOpenManager: AppOpenAdManager2,
    val onFailedCallback: () -> Unit
) : AppOpenAd.AppOpenAdLoadCallback() {
    /**
     * Will be called if the ad fails to load. This will set the boolean to false and reset the ad to null
     *
     * @param loadAdError The error that caused the load to fail
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Clears the loading flag and any stale ad before notifying, so the failure callback may
        // start a fresh load.
        AppOpenAdManager2.isLoadingAppOpenAd = false
        AppOpenAdManager2.appOpenAd = null
        onFailedCallback.invoke()
        val error = loadAdError.message
        Log.i(
            "app_open_ad_log",
            "onAdFailedToLoad: app open ad " + error + " " + appOpenManager.application.getString(R.string.app_open_ad_id)
        )
    }

    /**
     * Will be called once the ad has been loaded. This will set the boolean to false and store the ad.
     *
     * @param appOpenAd Stored Instance of the open ad.
     */
    override fun onAdLoaded(appOpenAd: AppOpenAd) {
        // Called when an app open ad has loaded.
        AppOpenAdManager2.isLoadingAppOpenAd = false
        // Stored before the callback runs, so the callback can already see the new ad.
        AppOpenAdManager2.appOpenAd = appOpenAd
        onLoadedCallback.invoke()

        // Set after the callback; isAdAvailable measures its four-hour expiry from this value.
        appOpenManager.loadTime = Date().time
        Log.i(
            "app_open_ad_log",
            "onAdLoaded: with app open id" + " " + appOpenManager.application.getString(R.string.app_open_ad_id) + " "
        )
    }

}
