@file:JvmName("ComposableLambdaFactories") // composable.ComposableLambdaKt is the Java class beside it
package composable

import androidx.compose.runtime.internal.composableLambdaInstance

/** The runtime's composable lambda: a (Composer, Int) content wrapper kept under a key. */
typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

/**
 * ComposableLambda(key, block, tracked): the runtime's composable lambda made outside a
 * composition, composableLambdaInstance(key, tracked, block).
 */
fun ComposableLambda(key: Int, block: Any, tracked: Boolean): ComposableLambda =
    composableLambdaInstance(key, tracked, block)

/** ComposableLambdaHolder(key, block, tracked), passed to setContent: composableLambdaInstance. */
fun ComposableLambdaHolder(key: Int, block: Any, tracked: Boolean): ComposableLambda =
    composableLambdaInstance(key, tracked, block)
