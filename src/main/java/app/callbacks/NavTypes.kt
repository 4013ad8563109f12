package app.callbacks

/** `arg4 as NavController` (AppLambda kind 6), handed to the route screens: navigation's NavController. */
typealias NavController = androidx.navigation.NavController

/** `p1 as NavGraphBuilder`: the builder of NavHost's graph, where AppLambda kind 6 registers the routes. */
typealias NavGraphBuilder = androidx.navigation.NavGraphBuilder
