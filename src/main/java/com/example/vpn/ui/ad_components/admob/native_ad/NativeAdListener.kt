/*
 * Reports a failed native ad load to its callback as null and logs clicks, impressions and loads
 * under the native_ad_log tag.
 */
package com.example.vpn.ui.ad_components.admob.native_ad

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdListener(
    private val callback: (NativeAd?) -> Unit
) : AdListener() {

    override fun onAdClicked() {

        Log.d("native_ad_log", "Native ad was clicked.")
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        // The callback runs only on failure, always with null and before logging; onAdLoaded below
        // only logs.
        callback(null)
        Log.e("native_ad_log", "Native ad failed to load: ${error.message}")
    }

    override fun onAdImpression() {

        Log.d("native_ad_log", "Native ad recorded an impression.")
    }

    override fun onAdLoaded() {

        Log.d("native_ad_log", "Native ad was loaded.")
    }
}
