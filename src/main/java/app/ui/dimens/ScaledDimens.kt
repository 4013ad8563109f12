package app.ui.dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The screen width the scaled sizes are designed against. */
private const val DESIGN_WIDTH_DP = 360f

/** [value] dp scaled by the screen width against a 360 dp design width. */
@Composable
fun scaledDp(value: Int): Dp = (value * LocalConfiguration.current.screenWidthDp / DESIGN_WIDTH_DP).dp

/** [value] sp scaled by the screen width, as [scaledDp]. */
@Composable
fun scaledSp(value: Int): TextUnit = (value * LocalConfiguration.current.screenWidthDp / DESIGN_WIDTH_DP).sp
