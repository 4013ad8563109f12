/*
 * Listener whose default methods all funnel into onAdFinished, so a lambda implementing it handles
 * every way the ad can end. Only the load and impression hooks default to doing nothing.
 */
package app.ads

/**
 * What an interstitial reports to the screen that asked for it. Callers hand over a single
 * "carry on" step (a lambda or a kind switch such as SplashViewModel's); it runs once the ad is
 * over: dismissed, or unavailable (premium, no network, none loaded, failed to show). Loading
 * results and impressions need no step of their own.
 */
fun interface AdListener2 {
    fun onAdFinished()

    fun onUnavailable() = resetConsent()

    fun onDismissed() = showMainAfterConsent()

    fun onAlreadyAvailable() {}

    fun onLoadFinished() {}

    /**
     * Leads to onAdImpression, which is empty, so an impression never triggers onAdFinished.
     */
    fun onImpression() = onAdImpression()

    // ConsentManager's names for the same steps: no ad, the ad dismissed, its impression.
    fun resetConsent() = onAdFinished()

    fun showMainAfterConsent() = onAdFinished()

    fun onAdImpression() {}
}
