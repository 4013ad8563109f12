/*
 * Builds the FAQ screen's navigation route body as an explicit four-argument function. Each invoke
 * ignores the animated scope and the back-stack entry. It draws FaqScreenRoute with the controller
 * and activity captured when the body was built.
 */
package faq.ui

import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * The compiled-form route body AppLambda builds from this file (kind 1): FaqScreenRoute for the
 * route's controller and activity, run with the nav host's composer.
 */
@Suppress("UNUSED_PARAMETER")
fun FaqScreenLambda(
    navController: NavHostController,
    activity: Activity,
    kind: Int
): Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> =
    object : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
        override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
            val body: @Composable () -> Unit = { FaqScreenRoute(navController, activity) }
            // The body runs against the composer the nav host passes in, with 0 as its changed
            // value.
            @Suppress("UNCHECKED_CAST")
            (body as Any as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }
