package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** The scaled size (app.ui.dimens) under the name the card components import. */
@Composable
fun scaledDp(value: Int): Dp = app.ui.dimens.scaledDp(value)
