package D

/** RewardedLoadCallback's name for app.ui.dispatch.RewardedAdShowListener. */
typealias RewardedAdShowListener = app.ui.dispatch.RewardedAdShowListener
