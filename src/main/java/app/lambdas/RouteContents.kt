/*
 * Turns LanguageListLambda's two-argument composable into the four-argument function the nav graph
 * calls. It does this by wrapping the composable in a lambda and invoking that lambda with the
 * composer and the changed flags.
 */
package app.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.language.ui.LanguageListLambda

/**
 * The home route's content (LanguageListLambda kind 2, whose composable invoke takes the route's
 * scope and back stack entry) as the (scope, entry, composer, changed) function the nav graph runs.
 */
fun LanguageListLambda.routeContent(): (Any?, Any?, Composer, Int) -> Unit {
    val content: @Composable (Any, Any) -> Unit = { scope, entry -> this(scope, entry) }
    val lambda: ComposableLambda = erased(content)
    // Every call to the returned function reuses the one lambda that routeContent built.
    return { scope, entry, composer, changed -> lambda.invoke(scope, entry, composer, changed) }
}

/** A plain cast: Kotlin's function-type cast would check the arity, which a ComposableLambda reports as 2. */
@Suppress("UNCHECKED_CAST")
private fun <T> erased(value: Any): T = value as T
