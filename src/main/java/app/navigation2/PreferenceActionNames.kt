package app.navigation2

// PreferenceAction as ComposableRouteContent names it (kinds 1, 3, 4, 5).
typealias RouteAction = PreferenceAction

// PreferenceAction as LanguageListLambda names it (kind 2).
typealias NavControllerPreferencesAction = PreferenceAction
