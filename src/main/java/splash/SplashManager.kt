package splash

/** The splash's app-open ad under the name HomeScreenAction's no-internet splash close (kind 2) names it. */
typealias SplashManager = app.ads.AppOpenAdManager
