package app.ui.dispatch

import androidx.navigation.NavController
import app.navigation2.NavRouteLambda

/** navigate with a NavRouteLambda kind as its options block (the pop-up rule kinds). */
fun NavController.navigate(route: String, options: NavRouteLambda) = navigate(route) { options.invoke(this) }

/** The runtime's updateChangedFlags, which is internal to Compose: runtime.ComposerUtils'. */
fun updateChangedFlags(flags: Int): Int = runtime.ComposerUtils.updateChangedFlags(flags)
