/*
 * When the interstitial reports onAdFinished, the handler forwards to its RewardedAdShowListener's
 * onRewardFailed, so the rewarded flow closes through its failure path.
 */
package app.ads

import app.ui.dispatch.RewardedAdShowListener

/**
 * The interstitial shown when a rewarded ad did not load in time (RewardedAdManager
 * finishLoadAndShow): once it is over, the rewarded flow ends without the reward.
 */
class RewardedFailureHandler(val showListener: RewardedAdShowListener) : AdListener2 {
    override fun onAdFinished() {
        showListener.onRewardFailed()
    }
}
