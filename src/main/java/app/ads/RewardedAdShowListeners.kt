package app.ads

import app.ui.dispatch.RewardedAdShowListener

/** No rewarded ad could be shown: the flow ends without the reward. */
fun RewardedAdShowListener.onAdUnavailable() = invoke(false)

/** The rewarded ad failed to show: the flow ends without the reward. */
fun RewardedAdShowListener.onRewardFailed() = invoke(false)
