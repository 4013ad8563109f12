/*
 * Turns NativeAdListener callbacks into one Boolean outcome for a caller. The closed callback
 * places NativeAdPreloader.homeAd into rootView's ad views and then reports true. The
 * logHomeAdFailure hook reports false after the inherited handling, while loaded, displayed and
 * refreshed only log.
 */
package app.ads3

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.c_2
import com.google.android.gms.ads.nativead.NativeAd
import app.ads.AdConfig
import app.ads.NativeAdListener
import app.ads.NativeAdPreloader

class HomeAdListener(
    private val onResult: (Boolean) -> Unit,
    private val rootView: View,
    private val activity: Activity,
    private val adConfig: AdConfig,
    private val adTag: String,
) : NativeAdListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd?) {
        Log.i("TAG", "onAdLoaded: Home Native Ad Loaded")
    }

    override fun logHomeAdFailure(error: String) {
        super.logHomeAdFailure(error)
        onResult(false)
    }

    override fun onNativeAdDisplayed(nativeAd: NativeAd?) {
        Log.i("TAG", "onAdLoaded: Tunnel Native Ad Loaded")

    }

    override fun onNativeAdRefreshed(nativeAd: NativeAd?) {
        Log.i("TAG", "onAdLoaded: Servers Native Ad Loaded")

    }

    override fun onNativeAdClosed(nativeAd: NativeAd?) {
        Log.i("TAG", "onAdLoaded: Home Native Ad Loaded")
        // Lookups use !!, so a missing native_ad_container or ad_view throws here and
        // onResult(true) is never reached. The nativeAd argument is ignored in favour of the
        // homeAd slot.
        val nativeAdContainer = rootView.findViewById<ConstraintLayout>(R.id.native_ad_container)
        val adCard = rootView.findViewById<FrameLayout>(R.id.ad_view)
        NativeAdPreloader.populateNativeAdView(
            NativeAdPreloader.homeAd,
            activity,
            nativeAdContainer!!,
            adCard!!,
            adConfig,
            adTag = adTag,
            0.5f,
            c_2.h,
            c_2.i,
            )
        onResult(true)
    }
}
