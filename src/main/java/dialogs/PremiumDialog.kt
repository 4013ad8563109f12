package dialogs

import androidx.compose.runtime.Composable

/** The servers screen's premium offer off phones in portrait: the app's dialog (app.ui.card.AppDialog). */
@Composable
fun PremiumDialog(onDismissRequest: () -> Unit, content: @Composable () -> Unit) =
    app.ui.card.AppDialog(onDismiss = onDismissRequest, content = content)
