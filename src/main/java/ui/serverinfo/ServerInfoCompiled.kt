/*
 * Runs serverInfoScreen for a caller that holds an explicit Composer rather than a composable
 * context.
 */
package ui.serverinfo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.navigation2.MainViewModel

/** serverInfoScreen in compiled form, as ScreenActionInvoker kind 5 calls it. */
fun serverInfoScreen(modifier: Modifier, onBack: () -> Unit, vm: MainViewModel, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        serverInfoScreen(modifier = modifier, onBack = onBack, viewModel = vm)
    }
    @Suppress("UNCHECKED_CAST")
    (content as Any as (Composer, Int) -> Unit).invoke(composer, 0)
}
