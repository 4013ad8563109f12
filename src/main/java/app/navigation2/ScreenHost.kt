package app.navigation2

import android.app.Activity
import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.home.HomeScreen
import app.navigation.AppPreferences
import app.ui.dispatch.ScreenActionInvoker
import kotlin.jvm.functions.Function4

/**
 * Composable body of the home destination.
 */
class ScreenHost(val state: MainViewModel, val context: Context, val viewModel: AppPreferences, val navController: NavController, val activity: Activity) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        parent: AnimatedContentScope,
        entry: NavBackStackEntry,
        rec: Composer,
        flags: Int
    ) {
        // Taps go through ScreenActionInvoker with action code 9; the URL callback finishes the
        // activity instead of opening anything.
        // The composable body, run with the nav host's composer (a composable lambda is, at run
        // time, a function of (Composer, Int)).
        val content: @Composable () -> Unit = {
        HomeScreen.showHost(
            null,
            state,
            null,
            onHit = ScreenActionInvoker(context, viewModel, navController, 9),
            toUrl = { activity.finish() }
        )
        }
        @Suppress("UNCHECKED_CAST")
        (content as Any as (Composer, Int) -> Unit).invoke(rec, 0)

    }

}
