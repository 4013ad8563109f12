package androidx.viewpager.widget

import android.app.Activity
import android.util.Log
import app.splash3.SplashViewModel

/**
 * The splash's listener for the interstitial it shows at its end (kind 13: view model, activity).
 * Whether no ad can be shown or the ad is closed, the splash goes on.
 */
class a_2(private val kind: Int, private val viewModel: SplashViewModel, private val activity: Activity) {
    fun onUnavailable() {
        if (kind == 13) viewModel.setAdsReady()
    }

    fun onAlreadyAvailable() {
        Log.i("splash_tag", "navigateNext: interstitial already loaded")
    }

    fun onLoadFinished() {
        Log.i("splash_tag", "navigateNext: interstitial load finished")
    }

    fun onAdDismissed() {
        if (kind == 13) viewModel.setAdsReady()
    }
}
