package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** app.ui.text.AppText under the name the intro's pager imports. */
@Composable
fun AppText(modifier: Modifier = Modifier, text: String, style: TextStyle = TextStyle.Default) =
    app.ui.text.AppText(modifier = modifier, text = text, style = style)

/** app.buttons.AppButton under the name the intro's pager imports. */
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    containerColor: Color,
    widthFraction: Float = 1f,
    height: Dp = 50.dp,
    enabled: Boolean = true,
    fontSize: TextUnit = 16.sp,
) = app.buttons.AppButton(modifier, text, onClick, containerColor, widthFraction, height, enabled, fontSize)
