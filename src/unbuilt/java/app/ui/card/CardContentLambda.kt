package app.ui.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import input.KeyInputMode
import locals.LocalInputMode

/**
 * Makes [modifier] clickable without an indication; with key input it can also be
 * focused and triggered from the keyboard or a remote.
 */
fun CardContentLambda(
    onClick: () -> Unit,
    modifier: Modifier,
): Modifier {
    // composed is needed because remember and LocalInputMode.current must be read in a composition
    // for each element.
    return modifier.composed {
        // Focus is only wanted when the app is driven by key input
        focusable(LocalInputMode.current is KeyInputMode)
            .onKeyEvent { event ->
                if (event.type == KeyEventType.KeyUp &&
                    (event.key == Key.Enter || event.key == Key.DirectionCenter)
                ) {
                    // Enter and the remote's centre button trigger the click once, on key release,
                    // so a held key does not repeat it.
                    onClick()
                    // Returning true consumes the key event so it is not passed on to other
                    // handlers.
                    true
                } else {
                    // Other keys and key-down events are left unconsumed for normal focus
                    // navigation.
                    false
                }
            }
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick,
            )
    }
}

/**
 * Card whose content is laid out in a full-width constraint layout.
 */
@Composable
fun ClickableCard(onClick: () -> Unit) {
    Card {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val target = createRef()
            // The box is centred in and fills the layout, and is the only clickable area.
            Box(
                modifier = Modifier
                    .constrainAs(target) {
                        centerTo(parent)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
                    .clickable(onClick = onClick),
            )
        }
    }
}
