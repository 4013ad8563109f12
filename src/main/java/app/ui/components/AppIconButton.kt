/*
 * Shows a tinted drawable inside an icon button that reports clicks to onClick.
 */
package app.ui.components

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/** An icon button showing the drawable [iconRes] in [tint]. */
@Composable
fun AppIconButton(modifier: Modifier = Modifier, iconRes: Int, tint: Color, onClick: () -> Unit) {
    // The modifier goes on the IconButton, so size and placement set by callers apply to the whole
    // touch area.
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(painter = painterResource(iconRes), contentDescription = null, tint = tint)
    }
}
