package app.navigation

// The routes that callers name WelcomeToPremium and WhyGoPremium.
typealias WelcomeToPremium = WelcomeToPro
typealias WhyGoPremium = WhyGoPrem

// NavRouteLambda's popUpTo(Welcome.route): the same route (welcome_to_pre).
typealias Welcome = WelcomeToPro
