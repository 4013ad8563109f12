/*
 * Renames AdListener2's events for the home screen. Finish and dismiss both go to onAdDismissed,
 * and unavailable goes to onInterstitialAdDismissed. Both targets default to doing nothing.
 */
package app.ads

/**
 * An interstitial's listener under the name the home screen's actions use: [onAdDismissed] when
 * the ad has closed, [onInterstitialAdDismissed] when there was no ad to show. Either way the ad
 * is over, as [AdListener2] reports it.
 */
interface ConnectCallback : AdListener2 {
    fun onAdDismissed() {}

    fun onInterstitialAdDismissed() {}

    override fun onAdFinished() = onAdDismissed()

    override fun onDismissed() = onAdDismissed()

    override fun onUnavailable() = onInterstitialAdDismissed()
}
