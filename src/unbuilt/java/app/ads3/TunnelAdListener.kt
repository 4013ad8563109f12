/*
 * Converts NativeAdListener callbacks into one Boolean outcome. The displayed callback places
 * NativeAdPreloader.pendingHomeAd into rootView's container and card and reports true.
 * logTunnelAdFailure reports false after the inherited handling, while loaded, refreshed and
 * closed only log.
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

class TunnelAdListener(
    private val onResult: (Boolean) -> Unit,
    private val rootView: View,
    private val activity: Activity,
    private val adConfig: AdConfig,
    private val adTag: String,
) : NativeAdListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd?) {
        Log.i("TAG", "onAdLoaded: Home Native Ad Loaded")
    }

    override fun onNativeAdDisplayed(nativeAd: NativeAd?) {
        Log.i("TAG", "onAdLoaded: Tunnel Native Ad Loaded")
        // Both views must exist under rootView, since !! throws before population and onResult.
        val nativeAdContainer = rootView.findViewById<ConstraintLayout>(R.id.native_ad_container)
        val adCard = rootView.findViewById<FrameLayout>(R.id.ad_view)

        // The float is derived from c_2.w exactly as in AdShowAction variant 1: 1 or 3 gives 0.5f,
        // and any other value, such as 0, gives 0.0f.
        NativeAdPreloader.populateNativeAdView(
            NativeAdPreloader.pendingHomeAd,
            activity,
            nativeAdContainer!!,
            adCard!!,
            adConfig,
            adTag = adTag,
            c_2.w.let { if (it == 1 || it == 3) 0.5f else 0.0f },
            c_2.h,
            c_2.i,
        )
        onResult(true)
    }

    override fun logTunnelAdFailure(error: String) {
        super.logTunnelAdFailure(error)
        onResult(false)
    }

    override fun onNativeAdRefreshed(nativeAd: NativeAd?) {
        Log.i("TAG", "onAdLoaded: Servers Native Ad Loaded")

    }

    override fun onNativeAdClosed(nativeAd: NativeAd?) {
        Log.i("TAG", "onAdLoaded: Home Native Ad Loaded")
    }
}
