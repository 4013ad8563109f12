/*
 * Forwards to Navigation's navArgument, which runs the builder block to set the type, default and
 * nullability of the named argument.
 */
package routing

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument

/**
 * Navigation's navArgument under the name the route classes call it by.
 */
object RouteArguments {
    @JvmStatic
    fun argument(name: String, builder: NavArgumentBuilder.() -> Unit): NamedNavArgument =
        navArgument(name, builder)
}
