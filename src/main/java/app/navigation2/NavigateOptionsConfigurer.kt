package app.navigation2

/**
 * `NavigateOptionsConfigurer(n)` in the nav callbacks' navigate calls: NavRouteLambda, whose kinds 17
 * to 28 are the popUpTo rules (22 and 17 keep Home below Server and FeedBack, 23 drops Splash).
 */
typealias NavigateOptionsConfigurer = NavRouteLambda
