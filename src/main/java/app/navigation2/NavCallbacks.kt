/*
 * Type aliases only, adding no behavior. NavAction and NavControllerAction are the same class, so
 * they are interchangeable, and MainScreenState is MainViewModel itself.
 */
package app.navigation2

/**
 * The nav callbacks under the names the route bodies (ScreenContent, NavHostGraph) give them:
 * NavAction(navController, kind) is NavActionCallback (kinds 0..28, others pop), NavCallback is
 * NavFallbackAction (kinds 0..3, others the Prem4 check).
 */
typealias NavAction = NavActionCallback

typealias NavCallback = NavFallbackAction

/** The home screen's callbacks (LanguageListLambda kinds 16..20: settings, servers, report, feedback, tunnel). */
typealias NavControllerAction = NavActionCallback

/** The paywall routes' continue action and the intro's (NavHostGraph): SplashNavigation, kinds 0..9 and others. */
typealias ContinueAction = SplashNavigation

/** The connection report route's state (NavHostGraph's main-screen kind): the main view model, as AppLambda hands it. */
typealias MainScreenState = MainViewModel
