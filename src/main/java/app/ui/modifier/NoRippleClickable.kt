package app.ui.modifier

import androidx.compose.ui.Modifier
import app.ui.card.noRippleClickable as cardNoRippleClickable

/** The click without a ripple: app.ui.card's. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = cardNoRippleClickable(onClick)
