/*
 * Listens to the interstitial the splash preloads and only logs each outcome under splash_tag.
 * None of these callbacks touches the splash state or tells the splash to continue.
 */
package app.splash3

import android.util.Log
import app.ads.AdListener2

/**
 * The splash's listener for the interstitial it loads for later (kind 1): the splash goes on by
 * itself (setAdsReady), so load results are only logged.
 */
class ClickLambda(private val viewModel: SplashViewModel, private val kind: Int) : AdListener2 {
    override fun onAdFinished() {
        Log.i("splash_tag", "loadInterstitial: interstitial closed")
    }

    override fun onUnavailable() {
        Log.i("splash_tag", "loadInterstitial: interstitial unavailable")
    }

    override fun onAlreadyAvailable() {
        Log.i("splash_tag", "loadInterstitial: interstitial already loaded")
    }

    override fun onLoadFinished() {
        Log.i("splash_tag", "loadInterstitial: interstitial load finished")
    }
}
