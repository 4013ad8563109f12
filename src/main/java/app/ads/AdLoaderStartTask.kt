/*
 * Starts an already built native AdLoader, but only while the given activity is neither finishing
 * nor destroyed and the whole process is at least STARTED. If either check fails, no request is
 * sent and one NativeAdPreloader flag, chosen by mode, is set to false.
 */
package app.ads

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest

/**
 * mode picks the flag that is cleared on a skip: 0 clears languageAdLoading, 1 clears
 * languageAdRequested, 2 clears homeAdRequested, and any other value clears homeAdLoading. In this
 * code PreloadAdTask passes 0 and 3, ServersAdLoadTask passes 1, and TunnelAdLoadTask passes 2.
 */
class AdLoaderStartTask(
    val activity: Activity,
    val loader: AdLoader,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // The activity is checked first, so a finishing activity skips the load even when
                // the app is in the foreground.
                if (activity.isFinishing || activity.isDestroyed) {
                    NativeAdPreloader.languageAdLoading = false
                } else if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    // A new default AdRequest is built for each start, and results go to the
                    // listeners attached when the loader was built.
                    loader.loadAd(AdRequest.Builder().build())
                } else {
                    // Reached when the activity is alive but the process is below STARTED, as when
                    // the app is in the background.
                    NativeAdPreloader.languageAdLoading = false
                }
            }

            1 -> {
                if (activity.isFinishing || activity.isDestroyed) {
                    NativeAdPreloader.languageAdRequested = false
                } else if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    loader.loadAd(AdRequest.Builder().build())
                } else {
                    NativeAdPreloader.languageAdRequested = false
                }
            }

            2 -> {
                if (activity.isFinishing || activity.isDestroyed) {
                    NativeAdPreloader.homeAdRequested = false
                } else if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    loader.loadAd(AdRequest.Builder().build())
                } else {
                    NativeAdPreloader.homeAdRequested = false
                }
            }

            else -> {
                // Mode 3 from PreloadAdTask's home path lands here, and so does any value outside
                // 0 to 2.
                if (activity.isFinishing || activity.isDestroyed) {
                    NativeAdPreloader.homeAdLoading = false
                } else if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    loader.loadAd(AdRequest.Builder().build())
                } else {
                    NativeAdPreloader.homeAdLoading = false
                }
            }
        }
    }
}
