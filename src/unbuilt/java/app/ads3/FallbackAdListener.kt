/*
 * Bridges NativeAdListener callbacks to a single Boolean outcome. A load places the preloaded
 * languageAd into the views under rootView and reports true, while the retry-failure hook reports
 * false after its inherited handling. The displayed, refreshed and closed callbacks only log and
 * report nothing.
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

class FallbackAdListener(
    private val onResult: (Boolean) -> Unit,
    private val rootView: View,
    private val activity: Activity,
    private val adConfig: AdConfig,
    private val adTag: String,
) : NativeAdListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd?) {
        Log.i(
            "TAG",
            "onAdLoaded: Home Native Ad Loaded"
        )
        val nativeAdContainer =
            rootView.findViewById<ConstraintLayout>(R.id.native_ad_container)
        val adCard = rootView.findViewById<FrameLayout>(R.id.ad_view)

        // The nativeAd argument is not used; what is shown is whatever
        // NativeAdPreloader.languageAd holds at this moment. Both view lookups must succeed, or
        // the !! throws before onResult is reached.
        NativeAdPreloader.populateNativeAdView(
            NativeAdPreloader.languageAd,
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

    override fun onNativeAdDisplayed(nativeAd: NativeAd?) {
        Log.i(
            "TAG",
            "onAdLoaded: Tunnel Native Ad Loaded"
        )
    }

    override fun logHomeAdFailureRetry(error: String) {
        // Inherited handling runs first, and only then does the caller learn of the failure.
        super.logHomeAdFailureRetry(error)
        onResult(false)
    }

    override fun onNativeAdRefreshed(nativeAd: NativeAd?) {
        Log.i(
            "TAG",
            "onAdLoaded: Servers Native Ad Loaded"
        )
    }

    override fun onNativeAdClosed(nativeAd: NativeAd?) {
        Log.i(
            "TAG",
            "onAdLoaded: Home Native Ad Loaded"
        )

    }
}
