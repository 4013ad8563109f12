package app.ui.dialog

import androidx.compose.runtime.Composable

/** The app's dialog (app.ui.card.AppDialog) under the package the home screen imports it from. */
@Composable
fun AppDialog(
    dismissOnClickOutside: Boolean = true,
    fullScreen: Boolean = false,
    onDismiss: () -> Unit = {},
    content: @Composable () -> Unit,
) = app.ui.card.AppDialog(dismissOnClickOutside, fullScreen, onDismiss, content)
