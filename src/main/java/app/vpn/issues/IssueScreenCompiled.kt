/*
 * Bridges callers that hold a Composer to the IssueScreen composable, exposed to Java under the
 * IssueScreenCompiled class name.
 */
@file:JvmName("IssueScreenCompiled")

package app.vpn.issues

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * IssueScreen in compiled form, as ScreenContent kind 2 calls it: (modifier, viewModel, onBack,
 * composer, changed, defaults); defaults 3 leaves the modifier and the view model at theirs.
 */
fun IssueScreen(modifier: Modifier?, viewModel: Any?, onBack: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
    // A null modifier becomes the empty Modifier, so IssueScreen always receives one.
    val content: @Composable () -> Unit = {
        IssueScreen(modifier = modifier ?: Modifier, onBack = onBack)
    }
    // Runs the lambda with the given Composer and zero change flags, so the screen is drawn inside
    // the caller's composition.
    @Suppress("UNCHECKED_CAST")
    (content as Any as (Composer, Int) -> Unit).invoke(composer, 0)
}
