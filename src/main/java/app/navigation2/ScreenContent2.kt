package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.servers.ui.ServerScreenComponents
import kotlin.jvm.functions.Function4
import ui.serverinfo.serverInfoScreen

/**
 * Composable body for one of two destinations, chosen by variant; the two public constructors
 * differ only in argument order, which sets the variant.
 */
class ScreenContent2 private constructor(
    val variant: Int,
    val navController: NavController,
    val handler: MainViewModel
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Handler first gives variant 0, the premium sheet.
     */
    constructor(handler: MainViewModel, navController: NavController) : this(0, navController, handler)

    /**
     * NavController first gives variant 1, the server info screen.
     */
    constructor(navController: NavController, handler: MainViewModel) : this(1, navController, handler)

    override fun invoke(
        parent: AnimatedContentScope,
        entry: NavBackStackEntry,
        rec: Composer,
        flags: Int
    ) {
        // Any variant other than 0 draws the server info screen, whose back action pops one entry
        // off the back stack.
        // The composable body, run with the nav host's composer (a composable lambda is, at run
        // time, a function of (Composer, Int)).
        val content: @Composable () -> Unit = {
        when (variant) {
            0 -> ServerScreenComponents.showPremiumSheet(
                state = null,
                viewModel = handler,
                proNav = { navController.navigate(ProRemote) },
                goPro = { navController.popBackStack() },
            )

            else -> serverInfoScreen(null, { navController.popBackStack() }, handler)
        }
        }
        @Suppress("UNCHECKED_CAST")
        (content as Any as (Composer, Int) -> Unit).invoke(rec, 0)
    }

}
