/*
 * Lets callers holding an explicit Composer run the split tunneling screen and its top bar: each
 * entry wraps the composable call in a lambda and runs it with that composer.
 */
package app.tunnel.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The split tunneling screen in compiled form, as ScreenContent kind 1 calls it:
 * VpnScreen(modifier, onBack, onVpnRestart, viewModel, composer, changed, defaults); defaults 9
 * leaves the modifier and the view model at theirs.
 */
object VpnComposables {
    @JvmStatic
    fun VpnScreen(modifier: Modifier?, onBack: () -> Unit, onVpnRestart: () -> Unit, viewModel: Any?, composer: Composer, changed: Int, defaults: Int) {
        // A null modifier becomes the plain Modifier; VpnScreen gets no viewModel argument here,
        // so it takes its own default.
        val content: @Composable () -> Unit = {
            app.tunnel.ui.VpnScreen(modifier = modifier ?: Modifier, onBack = onBack, onVpnRestart = onVpnRestart)
        }
        // The lambda runs as a (Composer, Int) function so it can use the caller's composer.
        @Suppress("UNCHECKED_CAST")
        (content as Any as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** SplitTunnelingTopBar in compiled form, as RouteFunction2 (its restart lambda, default kind) calls it. */
    @JvmStatic
    fun SplitTunnelingTopBar(modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            app.tunnel.ui.SplitTunnelingTopBar(modifier = modifier, onClick = onClick)
        }
        @Suppress("UNCHECKED_CAST")
        (content as Any as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
