/*
 * Loads the native ad for the tunnel slot. Any mode other than 0 re-posts this task with mode 0
 * through AdHandlers.postToBackground. Mode 0 checks the activity and
 * NativeAdPreloader.pendingHomeAd before it builds an AdLoader with TunnelAdListener and posts an
 * AdLoaderStartTask to the main handler.
 */
package app.ads

import android.app.Activity
import android.content.Context
import com.example.vpn.core.ads.TunnelAdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAdOptions
import app.actions.ActionRunnable
import app.ads3.AdShowAction
import app.nativead.NativeAdLoadedListener

class TunnelAdLoadTask(
    val activity: Activity,
    val context: Context,
    val placement: String,
    val callback: AdShowAction,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                if (activity.isFinishing || activity.isDestroyed) {
                    // If the activity is finishing or destroyed, only ActionRunnable(16) is posted
                    // and no loader is built.
                    AdHandlers.postToMain(ActionRunnable(16))
                } else if (NativeAdPreloader.pendingHomeAd != null || AdFlags.flag) {
                    // A held pendingHomeAd or a set AdFlags.flag skips the load and posts I_2 with
                    // the callback and 4.
                    AdHandlers.postToMain(I_2(callback, 4))
                } else {
                    val adLoader = AdLoader.Builder(context, placement)
                        .forNativeAd(NativeAdLoadedListener(7))
                        .withAdListener(TunnelAdListener(callback, activity, placement))
                        .withNativeAdOptions(NativeAdOptions.Builder().setAdChoicesPlacement(1).build())
                        .build()
                    // Mode 2 makes a skipped start clear homeAdRequested.
                    AdHandlers.postToMain(AdLoaderStartTask(activity, adLoader, 2))
                }
            }

            else -> {
                AdHandlers.postToBackground(TunnelAdLoadTask(activity, context, placement, callback, 0))
            }
        }
    }
}
