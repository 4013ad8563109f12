/*
 * Turns a Boolean load flag into placement of a preloaded native ad. invoke picks one
 * NativeAdPreloader slot by variant and looks up the container and card views under rootView. It
 * passes them with adConfig and adTag to populateNativeAdView, and only then calls onResult with
 * the same flag. The class holds no mutable state of its own.
 */
package app.ads3

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.c_2
import app.ads.AdConfig
import app.ads.NativeAdPreloader

// Shows one of the preloaded native ads (chosen by variant) and then forwards the result.
class AdShowAction(
    private val rootView: View,
    private val activity: Activity,
    private val adConfig: AdConfig,
    private val adTag: String,
    private val onResult: (Boolean) -> Unit,
    private val variant: Int
) : Function1<Boolean, Unit> {

    /**
     * The flag never decides whether the ad is populated. Every branch populates its slot and
     * forwards isLoaded unchanged, and only variant 0 also logs it.
     */
    override fun invoke(isLoaded: Boolean) {
        // Slot mapping: 0 uses homeAd, 1 uses pendingHomeAd, 2 uses languageAd, and any other
        // value, negatives included, uses pendingLanguageAd.
        when (variant) {
            0 -> {
                Log.i(
                    "ad_debugging_tag",
                    "HomeScreen:1 $isLoaded"
                )
                // Both lookups are forced with !!, so rootView must contain native_ad_container
                // and ad_view. Otherwise invoke throws NullPointerException before anything is
                // populated or reported.
                val nativeAdContainer = rootView.findViewById<ConstraintLayout>(R.id.native_ad_container)
                val adCard = rootView.findViewById<FrameLayout>(R.id.ad_view)
                NativeAdPreloader.populateNativeAdView(
                    NativeAdPreloader.homeAd,
                    activity,
                    nativeAdContainer!!,
                    adCard!!,
                    adConfig,
                    adTag = adTag,
                    0.5f ,
                    c_2.h,
                    c_2.i,
                )
                // This runs after populateNativeAdView returns, so the receiver sees the ad
                // already attached; if population throws, onResult is never called.
                onResult(isLoaded)
            }
            1 -> {
                val nativeAdContainer = rootView.findViewById<ConstraintLayout>(R.id.native_ad_container)
                val adCard = rootView.findViewById<FrameLayout>(R.id.ad_view)
                // Only this branch derives the float from c_2.w: a value of 1 or 3 passes 0.5f,
                // and anything else, for example 2, passes 0.0f. The other branches always pass
                // 0.5f.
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
                onResult(isLoaded)
            }
            2 -> {
                val nativeAdContainer = rootView.findViewById<ConstraintLayout>(R.id.native_ad_container)
                val adCard = rootView.findViewById<FrameLayout>(R.id.ad_view)

                NativeAdPreloader.populateNativeAdView(
                    NativeAdPreloader.languageAd,
                    activity,
                    nativeAdContainer!!,
                    adCard!!,
                    adConfig,
                    adTag = adTag,
                    0.5f ,
                    c_2.h,
                    c_2.i,
                )
                onResult(isLoaded)
            }
            else -> {
                val nativeAdContainer = rootView.findViewById<ConstraintLayout>(R.id.native_ad_container)
                val adCard = rootView.findViewById<FrameLayout>(R.id.ad_view)

                NativeAdPreloader.populateNativeAdView(
                    NativeAdPreloader.pendingLanguageAd,
                    activity,
                    nativeAdContainer!!,
                    adCard!!,
                    adConfig,
                    adTag = adTag,
                    0.5f ,
                    c_2.h,
                    c_2.i,
                )
                onResult(isLoaded)
            }
        }

    }
}
