package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.card.noRippleClickable as cardNoRippleClickable

/** The card components' click without ripple (app.ui.card), under the name the tunnel screen imports. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = cardNoRippleClickable(onClick)

/** app.ui.card.AppDialog as the tunnel screen calls it, with onDismissRequest. */
@Composable
fun AppDialog(
    dismissOnClickOutside: Boolean = true,
    fullScreen: Boolean = false,
    onDismissRequest: () -> Unit = {},
    content: @Composable () -> Unit,
) = app.ui.card.AppDialog(dismissOnClickOutside, fullScreen, onDismissRequest, content)
