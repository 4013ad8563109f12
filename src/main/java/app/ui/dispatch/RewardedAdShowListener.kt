package app.ui.dispatch

/**
 * The end of a rewarded ad flow: true when the ad was watched through and the reward earned,
 * false otherwise (no ad, failed to show). MainActivity builds it as a (Boolean) -> Unit.
 */
typealias RewardedAdShowListener = (Boolean) -> Unit
