/*
 * awaitReady returns at once, so calling it adds no wait to the ad flow.
 */
package app.common

/**
 * HomeScreenCoroutine's showInterstitialAd calls this before and after it presents the ad; no file
 * gives it a body, and the ad's show needs nothing to be waited for here.
 */
object CommonUtils {
    fun awaitReady() {}
}
