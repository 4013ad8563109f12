package app.ui.modifier

import androidx.compose.ui.Modifier

/** The connect button's click without a ripple (noRippleClickable), as the panel's focus-outlined cards use it. */
fun Modifier.clickableAction(onClick: () -> Unit): Modifier = noRippleClickable(onClick)
