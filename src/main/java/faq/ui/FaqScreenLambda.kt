/*
 * Hosts the FAQ route, whose back action pops the navigation stack or closes the activity when
 * nothing is left to pop.
 */
@file:JvmName("FaqScreenLambda")

package faq.ui

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import screens.FaqScreen

/** Содержимое маршрута навигации: экран с обработчиком «назад». */
@Composable
fun FaqScreenRoute(navController: NavHostController, activity: Activity) {
    val onBackClick = remember(navController, activity) {
        {
            // popBackStack returns false when no entry was popped, so the activity is finished
            // instead.
            if (!navController.popBackStack()) activity.finish()
        }
    }
    FaqScreen(onBackClick = onBackClick)
}
