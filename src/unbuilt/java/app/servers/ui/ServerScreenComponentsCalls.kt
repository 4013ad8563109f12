package app.servers.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.navigation2.MainViewModel

/**
 * The server screen's composables under the name their callers give them
 * (`ServerScreenComponents.showPremiumSheet(...)` from ScreenContent2 and, compiled, from
 * DialogContentLambda).
 */
object ServerScreenComponents {
    /** showPremiumSheet with a null modifier for the default one; proNav and goPro are its onBack and onStart. */
    @JvmStatic
    @Composable
    fun showPremiumSheet(state: Modifier?, viewModel: MainViewModel, proNav: () -> Unit, goPro: () -> Unit) {
        app.servers.ui.showPremiumSheet(state ?: Modifier, viewModel, proNav, goPro)
    }
}
