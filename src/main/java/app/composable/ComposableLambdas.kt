package app.composable

/** The runtime's composable lambda factories (composableLambda, rememberLambda): lambdas.ComposableLambdas. */
typealias ComposableLambdas = lambdas.ComposableLambdas
