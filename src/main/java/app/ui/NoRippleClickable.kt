package app.ui

import androidx.compose.ui.Modifier
import app.ui.card.noRippleClickable as cardNoRippleClickable

/** The card components' click without ripple (app.ui.card), under the name the issue screen imports. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = cardNoRippleClickable(onClick)
