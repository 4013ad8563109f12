package app.ui.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** app.buttons.AppButton under the name the home screen imports. */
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
