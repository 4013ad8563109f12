/*
 * Decides whether a native ad for the language or home slot must be fetched, and hands each next
 * step to AdHandlers. Mode 0 and unknown modes only re-post this task through postToBackground,
 * with mode 2 or 1. Modes 1 and 2 first check the activity, then whether an ad is already held or
 * AdFlags.flag is set. Only when neither holds do they build an AdLoader and post an
 * AdLoaderStartTask through postToMain.
 */
package app.ads

import android.app.Activity
import android.content.Context
import com.example.vpn.core.ads.HomeAdListener
import com.example.vpn.core.ads.LanguageAdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAdOptions
import app.actions.ActionRunnable
import app.nativead.NativeAdLoadedListener
import app.ui.PreloadNativeAdCallback

// Mode 0 schedules the home ad load (mode 2), any other unknown mode schedules the language ad load (mode 1).
class PreloadAdTask(
    val activity: Activity,
    val context: Context,
    val placement: String,
    val callback: (Any?) -> Unit,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                AdHandlers.postToBackground(PreloadAdTask(activity, context, placement, callback, 2))
            }

            1 -> {
                // If the activity is gone, only ActionRunnable(14) is posted: no loader is built
                // and the callback is not passed on.
                if (activity.isFinishing || activity.isDestroyed) {
                    AdHandlers.postToMain(ActionRunnable(14))
                } else if (NativeAdPreloader.languageAd != null || AdFlags.flag) {
                    // An ad already in NativeAdPreloader.languageAd, or a set AdFlags.flag, skips
                    // loading, and the same callback goes to PreloadNativeAdCallback.
                    AdHandlers.postToMain(PreloadNativeAdCallback(callback, 10))
                } else {
                    val adLoader = AdLoader.Builder(context, placement)
                        .forNativeAd(NativeAdLoadedListener(5))
                        .withAdListener(LanguageAdListener(callback, activity, placement))
                        .withNativeAdOptions(NativeAdOptions.Builder().setAdChoicesPlacement(1).build())
                        .build()
                    // Mode 0 makes AdLoaderStartTask clear languageAdLoading if the start is
                    // skipped there.
                    AdHandlers.postToMain(AdLoaderStartTask(activity, adLoader, 0))
                }
            }

            2 -> {
                if (activity.isFinishing || activity.isDestroyed) {
                    AdHandlers.postToMain(ActionRunnable(17))
                } else if (NativeAdPreloader.homeAd != null || AdFlags.flag) {
                    AdHandlers.postToMain(PreloadNativeAdCallback(callback, 11))
                } else {
                    val adLoader = AdLoader.Builder(context, placement)
                        .forNativeAd(NativeAdLoadedListener(8))
                        .withAdListener(HomeAdListener(callback, activity, placement))
                        .withNativeAdOptions(NativeAdOptions.Builder().setAdChoicesPlacement(1).build())
                        .build()
                    // Trace: mode 0 posts mode 2, which, with no homeAd and AdFlags.flag false,
                    // reaches this line. Mode 3 falls into AdLoaderStartTask's else branch, which
                    // clears homeAdLoading on a skip.
                    AdHandlers.postToMain(AdLoaderStartTask(activity, adLoader, 3))
                }
            }

            else -> {
                AdHandlers.postToBackground(PreloadAdTask(activity, context, placement, callback, 1))
            }
        }
    }
}
