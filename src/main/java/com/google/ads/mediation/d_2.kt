/*
 * Keeps the shared app-open ad state in step with one shown ad. Both closing and failing clear
 * every flag before running holder, so the next step sees no ad showing. When holder is null,
 * nothing follows.
 */
package com.google.ads.mediation

import android.util.Log
import app.ads.AppOpenAdManager2
import app.common.CallbackHolder
import app.init.AppUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import java.util.Calendar

/**
 * Full-screen callback of the app-open ad that AppOpenAdManager2 shows. The ad is used once: when
 * it is closed or can't be shown, it is dropped, the flags set for showing are cleared and
 * [holder] (the splash's way on) runs.
 */
class d_2(val holder: CallbackHolder?, val manager: AppOpenAdManager2) : FullScreenContentCallback() {

    override fun onAdShowedFullScreenContent() {
        AppOpenAdManager2.isShowingAd = true
        Log.i("app_open_ad_log", "onAdShowedFullScreenContent: app open ad shown")
    }

    /**
     * Stamps the dismissal time in both managers' caps, so no app-open ad follows within 3
     * seconds.
     */
    override fun onAdDismissedFullScreenContent() {
        AppOpenAdManager2.appOpenAd = null
        AppOpenAdManager2.isShowingAd = false
        AppUtils.bannerVisible = false
        // One timestamp feeds both caps, so they start together.
        val now = Calendar.getInstance().timeInMillis
        manager.lastShownTime = now
        AppUtils.lastCheckTime = now
        Log.i("app_open_ad_log", "onAdDismissedFullScreenContent: app open ad dismissed")
        holder?.invoke()
    }

    /**
     * A failed show stamps no time, so neither cap's time moves.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AppOpenAdManager2.appOpenAd = null
        AppOpenAdManager2.isShowingAd = false
        AppUtils.bannerVisible = false
        Log.i("app_open_ad_log", "onAdFailedToShowFullScreenContent: ${adError.code} ${adError.message}")
        holder?.invoke()
    }
}
