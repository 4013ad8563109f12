package app.ui.components

import androidx.compose.ui.Modifier
import app.ui.card.noRippleClickable

/** The click without a ripple (app.ui.card's) under the name the settings rows use. */
fun Modifier.withNoRippleClick(onClick: () -> Unit): Modifier = noRippleClickable(onClick)
