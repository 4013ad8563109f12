package app.ui.components

import androidx.compose.ui.Modifier
import app.ui.modifier.noRippleClickable

/** The click without a ripple (app.ui.modifier's) under the name the settings rows use. */
fun Modifier.withNoRippleClick(onClick: () -> Unit): Modifier = noRippleClickable(onClick)
