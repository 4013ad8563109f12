package app.navigation

// The routes that callers name WelcomeToPremium and WhyGoPremium.
typealias WelcomeToPremium = WelcomeToPro
typealias WhyGoPremium = WhyGoPrem
