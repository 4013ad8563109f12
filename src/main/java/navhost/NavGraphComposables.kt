/*
 * Forwards untyped arguments to navigation-compose's composable destination builder. The arguments
 * list becomes empty when mask bit 2 is set or no list is given. Each transition is cast to its
 * scope-receiver function type, and a null passes through as no transition. The content goes
 * through the unchecked erased helper. Deep links are never passed, so the builder's own default
 * applies.
 */
package navhost

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * navigation-compose's NavGraphBuilder.composable in its default-argument form, as AppLambda kind 6
 * calls it: composable(builder, route, arguments, enter, exit, popEnter, popExit, content, mask).
 * Mask bit 2 leaves the arguments at their default (none), bit 4 the deep links (always none here).
 * The transitions are the kind-switch lambdas ((scope) -> transition) and the content a
 * ComposableLambda, which at run time is the (scope, entry, Composer, Int) function of the content.
 */
object NavGraphComposables {
    /**
     * Example: mask 2 with a non-empty list still registers the route with no arguments, while
     * mask 0 uses the list. A transition that is not a one-argument function fails its cast here
     * with ClassCastException.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun composable(
        builder: NavGraphBuilder,
        route: String,
        arguments: List<*>?,
        enterTransition: Any?,
        exitTransition: Any?,
        popEnterTransition: Any?,
        popExitTransition: Any?,
        content: Any,
        mask: Int
    ) {
        builder.composable(
            route = route,
            arguments = if (mask and 2 != 0 || arguments == null) emptyList() else arguments as List<NamedNavArgument>,
            enterTransition = enterTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?,
            exitTransition = exitTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?,
            popEnterTransition = popEnterTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?,
            popExitTransition = popExitTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?,
            // A plain (erased) cast: Kotlin's function-type cast would check the arity, and a
            // ComposableLambda reports the first one it implements (2), not 4.
            content = erased(content)
        )
    }
}

/**
 * T is erased here, so the value comes back unchanged and no arity check is made; the caller's
 * declared type decides what is expected.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> erased(value: Any): T = value as T
