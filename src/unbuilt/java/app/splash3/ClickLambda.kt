package app.splash3

import android.util.Log

/**
 * The splash's listener for the interstitial it loads for later (kind 1): the splash goes on by
 * itself (setAdsReady), so load results are only logged.
 */
class ClickLambda(private val viewModel: SplashViewModel, private val kind: Int) {
    fun onUnavailable() {
        Log.i("splash_tag", "loadInterstitial: interstitial unavailable")
    }

    fun onAlreadyAvailable() {
        Log.i("splash_tag", "loadInterstitial: interstitial already loaded")
    }

    fun onLoadFinished() {
        Log.i("splash_tag", "loadInterstitial: interstitial load finished")
    }

    fun onAdDismissed() {
        Log.i("splash_tag", "loadInterstitial: interstitial closed")
    }
}
