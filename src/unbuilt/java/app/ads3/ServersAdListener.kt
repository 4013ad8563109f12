/*
 * Maps NativeAdListener callbacks to one Boolean result. The refreshed callback places
 * NativeAdPreloader.pendingLanguageAd into the container and card found under rootView, then
 * reports true. logServersAdFailure reports false after its inherited handling, while loaded,
 * displayed and closed only write a log line.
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

class ServersAdListener(
    private val onResult: (Boolean) -> Unit,
    private val rootView: View,
    private val activity: Activity,
    private val adConfig: AdConfig,
    private val adTag: String,
) : NativeAdListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd?) {
        Log.i("TAG", "onAdLoaded: Home Native Ad Loaded")
    }

    override fun logServersAdFailure(error: String) {
        // Super runs before the false result, so the inherited handling still happens.
        super.logServersAdFailure(error)
        onResult(false)
    }

    override fun onNativeAdDisplayed(nativeAd: NativeAd?) {
        Log.i("TAG", "onAdLoaded: Tunnel Native Ad Loaded")

    }

    override fun onNativeAdRefreshed(nativeAd: NativeAd?) {
        Log.i("TAG", "onAdLoaded: Servers Native Ad Loaded")
        val nativeAdContainer = rootView.findViewById<ConstraintLayout>(R.id.native_ad_container)
        val adCard = rootView.findViewById<FrameLayout>(R.id.ad_view)
        // The shown ad comes from the pendingLanguageAd slot, not the nativeAd argument. The float
        // is fixed at 0.5f here, and onResult runs only after population returns.
        NativeAdPreloader.populateNativeAdView(
            NativeAdPreloader.pendingLanguageAd,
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

    override fun onNativeAdClosed(nativeAd: NativeAd?) {
        Log.i("TAG", "onAdLoaded: Home Native Ad Loaded")
    }
}
