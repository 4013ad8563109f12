/*
 * Gives a screen one call that shows the exit interstitial through InterstitialAdManager and then
 * resumes the screen's own flow.
 */
package app.ads.interstitial

import android.app.Activity
import android.content.Context
import app.ads.AdListener2
import app.ads.InterstitialAdManager
import com.example.vpn.R

/** A screen's interstitial: InterstitialAdManager's, with the interstitial the splash loads. */
class InterstitialAdController(private val context: Context) {
    /** Shows the interstitial on [activity], then runs [onFinished]; without an activity, runs it at once. */
    fun showAd(activity: Activity?, onFinished: () -> Unit) {
        if (activity == null) {
            onFinished()
            return
        }
        // Both the AdListener2 and the trailing lambda lead to onFinished, so whichever path the
        // manager takes, the caller's flow resumes.
        InterstitialAdManager.showAndLoadInterstitial(
            activity, context.getString(R.string.exit_ad), true, "language", AdListener2 { onFinished() }
        ) { onFinished() }
    }
}
