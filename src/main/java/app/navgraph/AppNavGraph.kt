/*
 * Registers the app's routes on the NavGraphBuilder that NavHost is building. It builds an
 * AppLambda from the five dependencies and applies that lambda to the builder.
 */
package app.navgraph

import android.app.Activity
import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.lambdas.AppLambda
import app.navigation.AppPreferences
import app.navigation2.MainViewModel

/**
 * The app's routes, registered in NavHost's builder (SetupNavGraph): AppLambda kind 6, which takes
 * them in the order prefs, view model, context, controller, activity.
 */
fun NavGraphBuilder.appNavGraph(
    mainViewModel: MainViewModel,
    context: Context,
    prefs: AppPreferences,
    navController: NavController,
    activity: Activity
) {
    // Passing this builder means every route AppLambda declares lands in the graph being built,
    // not in a separate graph.
    AppLambda(mainViewModel, context, prefs, navController, activity).invoke(this)
}
