/*
 * Bridges callers of ServerScreenComponents.showPremiumSheet to the package-level
 * showPremiumSheet, passing the paywall action through PremiumActivity.
 */
package app.servers.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.navigation2.MainViewModel
import premium.PremiumActivity

/**
 * The server screen's composables under the name their callers give them
 * (`ServerScreenComponents.showPremiumSheet(...)` from ScreenContent2 and, compiled, from
 * DialogContentLambda).
 */
object ServerScreenComponents {
    /**
     * showPremiumSheet with a null modifier for the default one. As the compiled parts call them,
     * proNav opens the paywall (PremiumDialogAction's premium button: here the offer's
     * PremiumActivity.start) and goPro leaves the screen (PremiumCheckAction's onProceed: here
     * onBack, after a pick and on back).
     */
    @JvmStatic
    @Composable
    fun showPremiumSheet(state: Modifier?, viewModel: MainViewModel, proNav: () -> Unit, goPro: () -> Unit) {
        // Stored in a static field before the sheet composes, so each composition overwrites the
        // action that an earlier one left.
        PremiumActivity.open = proNav
        // A null modifier becomes the default Modifier; the trailing argument is an empty lambda.
        app.servers.ui.showPremiumSheet(state ?: Modifier, viewModel, goPro) {}
    }
}
