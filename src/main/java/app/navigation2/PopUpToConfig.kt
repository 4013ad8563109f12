/*
 * Lets callers pass a PopUpToConfigurer to popUpTo; the configurer is invoked on the builder that
 * Navigation's popUpTo(route) block supplies.
 */
package app.navigation2

import androidx.navigation.NavOptionsBuilder

/** `PopUpToConfig(n)` in NavRouteLambda's popUpTo rules: PopUpToConfigurer, whose kinds 0 to 9 and 11 set inclusive. */
typealias PopUpToConfig = PopUpToConfigurer

/** `popUpTo(route, PopUpToConfig(n))`: popUpTo(route) with the kind's options applied to its PopUpToBuilder. */
fun NavOptionsBuilder.popUpTo(route: String, config: PopUpToConfigurer) {
    popUpTo(route) { config(this) }
}
