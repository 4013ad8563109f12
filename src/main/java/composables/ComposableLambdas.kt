package composables

/** The runtime's composable lambda factories (composableLambda, remember): lambdas.ComposableLambdas. */
typealias ComposableLambdas = lambdas.ComposableLambdas

/** The runtime's composable lambda. */
typealias ComposableLambda = composable.ComposableLambda

/** ComposableLambda(key, block, tracked), passed as a route's content: composableLambdaInstance. */
fun ComposableLambda(key: Int, block: Any, tracked: Boolean): ComposableLambda =
    composable.ComposableLambda(key, block, tracked)
