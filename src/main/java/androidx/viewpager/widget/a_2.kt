/*
 * Interstitial listener for the splash. Only the finish event acts, marking the view model's ads
 * as ready. Unavailable and dismissed reach that same finish through AdListener2's defaults, and
 * load events are only logged.
 */
package androidx.viewpager.widget

import android.app.Activity
import android.util.Log
import app.ads.AdListener2
import app.splash3.SplashViewModel

/**
 * The splash's listener for the interstitial it shows at its end (kind 13: view model, activity).
 * Whether no ad can be shown or the ad is closed, the splash goes on.
 */
class a_2(private val kind: Int, private val viewModel: SplashViewModel, private val activity: Activity) : AdListener2 {
    override fun onAdFinished() {
        // Only kind 13 reacts; other kinds leave the view model untouched.
        if (kind == 13) viewModel.setAdsReady()
    }

    override fun onAlreadyAvailable() {
        Log.i("splash_tag", "navigateNext: interstitial already loaded")
    }

    override fun onLoadFinished() {
        Log.i("splash_tag", "navigateNext: interstitial load finished")
    }
}
