/*
 * Type aliases only, so several names resolve to one class: Welcome and WelcomeToPremium are the
 * same type, as are Onboarding, RouteInfoHolder and Language.
 */
package app.navigation

// The routes that callers name WelcomeToPremium and WhyGoPremium.
typealias WelcomeToPremium = WelcomeToPro
typealias WhyGoPremium = WhyGoPrem

// NavRouteLambda's popUpTo(Welcome.route): the same route (welcome_to_pre).
typealias Welcome = WelcomeToPro

// The language route, as ScreenActionInvoker names it.
typealias Onboarding = Language

// The language route, as AppLambda's nav graph names it (the one route with arguments).
typealias RouteInfoHolder = Language
