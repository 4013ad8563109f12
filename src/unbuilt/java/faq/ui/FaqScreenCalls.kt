package faq.ui

import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * The compiled-form route body AppLambda builds from this file (kind 1): FaqScreenRoute for the
 * route's controller and activity.
 */
@Suppress("UNCHECKED_CAST")
fun FaqScreenLambda(
    navController: NavHostController,
    activity: Activity,
    kind: Int
): Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    val body: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        FaqScreenRoute(navController, activity)
    }
    return body as Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit>
}
