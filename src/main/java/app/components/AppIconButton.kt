package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** app.ui.components.AppIconButton under the name the server info screen imports. */
@Composable
fun AppIconButton(modifier: Modifier = Modifier, iconRes: Int, tint: Color, onClick: () -> Unit) =
    app.ui.components.AppIconButton(modifier = modifier, iconRes = iconRes, tint = tint, onClick = onClick)
