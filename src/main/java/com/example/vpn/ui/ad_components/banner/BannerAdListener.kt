/*
 * Reports a banner ad's load outcome through onResult and, once an impression is recorded, sends
 * each paid event to two revenue recorders; the other callbacks only log.
 */
package com.example.vpn.ui.ad_components.banner

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import app.revenue.PaidEventLogger
import app.ads2.AdRevenueTracker

class BannerAdListener(
    private val context: Context,
    private val onResult: (Boolean) -> Unit,
    private val adView: AdView,
    private val adUnitId: String
) : AdListener() {
    override fun onAdClicked() {
        Log.d("banner_ad_log", "Banner ad was clicked.")
    }

    /**
     * Reports false so the caller learns the load failed; nothing here retries.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.e("banner_ad_log", "Banner ad failed to load: ${error.message}")
        onResult(false)
    }

    override fun onAdImpression() {
        val revenueTracker = AdRevenueTracker(context, 0, adUnitId)
        val paidEventLogger = PaidEventLogger(context, 2)
        // Set only after an impression, this replaces any listener already on the same AdView, so
        // each impression builds new trackers.
        adView.onPaidEventListener = OnPaidEventListener { adValue ->
            revenueTracker.onPaidEvent(adValue)
            paidEventLogger.onPaidEvent(adValue)
        }
        Log.d("banner_ad_log", "Banner ad recorded an impression.")
    }

    override fun onAdLoaded() {
        Log.d("banner_ad_log", "Banner ad was loaded.")
        onResult(true)
    }
}
