/*
 * Handles the app-open ad's full-screen events. On dismissal it clears the held ad and
 * bannerVisible, and stamps lastCheckTime, which starts the 3-second gap that AppOpenAdManager
 * checks before the next show or load. It then runs the shared reset action.
 */
package app.ads

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import java.util.Calendar
import app.init.AppUtils

class AppOpenFullScreenCallback : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()

        Log.i("inner_app_open_ad_log" ,"App Open Ad dismissed")

        AppOpenAdManager.appOpenAd = null

        AppUtils.bannerVisible = false
        val calendar = Calendar.getInstance()
        calendar.timeInMillis
        // Both showAppOpenAd and onStart compare the current time against this stamp.
        AppUtils.lastCheckTime = Calendar.getInstance().timeInMillis
        AppOpenAdManager.invokeResetAction()
    }



    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
        super.onAdFailedToShowFullScreenContent(p0)

        Log.i("inner_app_open_ad_log" ,"onAdFailedToShowFullScreenContent: ad failed to show full screen content error is ${p0.message} and code is ${p0.code}")

        // Only the code-3 not-in-foreground failure clears state. Any other show failure leaves
        // appOpenAd set and bannerVisible true.
        if(p0.code == 3 && p0.message.contains("The ad can not be shown when app is not in foreground")){

            AppOpenAdManager.appOpenAd = null
            AppUtils.bannerVisible = false
            android.support.v4.media.session.a_2.B()
            AppOpenAdManager.invokeResetAction()
        }


    }

    override fun onAdImpression() {
        super.onAdImpression()
        Log.i("inner_app_open_ad_log" , "App Open ad impression received")
    }
}
