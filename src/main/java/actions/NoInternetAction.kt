package actions

/**
 * The rewarded-ad flow's "no internet" coroutine: kind 4 of SplashNavigationCoroutine shows the
 * "No Internet" toast (MainActivity.loadAndShowRewardedAd launches it with kind 4).
 */
typealias NoInternetAction = app.ui.settings.SplashNavigationCoroutine
