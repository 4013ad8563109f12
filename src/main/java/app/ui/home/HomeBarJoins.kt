/*
 * Gives HomeScreen the names it calls for the top bar, the remote content, the premium banner and
 * the retry action. Each one forwards its arguments unchanged, in order, to the implementation.
 */
package app.ui.home

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/** The home screen's top bar (TitleBar) under the name HomeScreen calls. */
@Composable
fun HomeTopBar(modifier: Modifier, onBack: () -> Unit, onSettings: () -> Unit) = TitleBar(modifier, onBack, onSettings)

/** The remotely enabled home content (MainContent) under the name HomeScreen calls. */
@Composable
fun RemoteContent(modifier: Modifier, scope: CoroutineScope, context: Context, onAction: () -> Unit) =
    MainContent(modifier, scope, context, onAction)

/** The premium banner (app.banners.PremiumBanner's card) under the name HomeScreen calls. */
@Composable
fun PremiumBanner(modifier: Modifier, onClick: () -> Unit) =
    app.banners.PremiumBanner.Content(modifier, onClick, androidx.compose.runtime.currentComposer, 0, 0)

/** The no-internet layout's retry (PrivacyAction kind 0: "no_inter_lay_retry_clkd", then a connect). */
fun openPromo(context: Context) {
    // Builds PrivacyAction kind 0 and calls it directly; this function keeps nothing afterwards.
    app.home.PrivacyAction(context, 0).invoke()
}
