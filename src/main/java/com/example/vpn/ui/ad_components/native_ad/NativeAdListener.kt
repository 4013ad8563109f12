package com.example.vpn.ui.ad_components.native_ad

import adload.AdLoadContinuation
import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import app.ads.AdHandlers
import java.io.IOException

/**
 * Bridges the ad SDK callbacks to a suspended loader through its continuation.
 */
class NativeAdListener(private val continuation: AdLoadContinuation<Boolean>) : AdListener() {

    override fun onAdClicked() {
        // Code to be executed when the user clicks on an ad.
        Log.d("native_ad_log", "Native ad was clicked.")
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        // Resumes on the main thread, since the loader runs there, and fails the load with an
        // IOException.
        AdHandlers.postToMain { continuation.resumeWithException(IOException()) }
        Log.e("native_ad_log", "Native ad failed to load: ${error.message}")
    }

    override fun onAdImpression() {
        // Code to be executed when an impression is recorded for an ad.
        Log.d("native_ad_log", "Native ad recorded an impression.")
    }

    override fun onAdLoaded() {
        Log.d("native_ad_log", "Native ad was loaded.")
    }
}
