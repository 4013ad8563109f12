package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** app.ui.button.ConnectButton under the package the home screen imports it from. */
@Composable
fun ConnectButton(
    modifier: Modifier, text: String, onClick: () -> Unit, contentColor: Color, backgroundColor: Color,
    iconColor: Color, borderColor: Color, borderWidth: Dp, widthFraction: Float, height: Dp
) = app.ui.button.ConnectButton(
    modifier, text, onClick, contentColor, backgroundColor, iconColor, borderColor, borderWidth, widthFraction, height
)
