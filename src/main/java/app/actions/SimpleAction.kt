/*
 * One callable for each rewarded-flow event, switching on kind to clear RewardedAdManager's flags.
 * Every branch ends by clearing AppOpenAdManager2.isLoadingAppOpen, and kinds other than 21, 22
 * and 25 do nothing.
 */
package app.actions

import app.ads.AppOpenAdManager2
import app.ads.RewardedAdManager

/**
 * Small steps of the rewarded ad flow, by kind. 21: the wait dialog was closed while an ad loads
 * (the load timer stops and the ad is not shown when it arrives); 22: the wait dialog was closed
 * while a held ad waits to be shown; 25: a rewarded ad shown from the load listener is over. Each
 * frees the app-open ad, which waits while a rewarded flow runs.
 */
class SimpleAction(val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            21 -> {
                // Only kind 21 stops the load timer, since only then is a load still waiting.
                RewardedAdManager.cancelTimer()
                RewardedAdManager.canShowRewarded = false
                RewardedAdManager.canShowOnTimeout = false
                AppOpenAdManager2.isLoadingAppOpen = false
            }
            22 -> {
                RewardedAdManager.canShowRewarded = false
                AppOpenAdManager2.isLoadingAppOpen = false
            }
            25 -> {
                AppOpenAdManager2.isLoadingAppOpen = false
            }
        }
    }
}
