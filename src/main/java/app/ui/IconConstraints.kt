/*
 * Implements the constraint block for an image placed against the textRef element. It goes beside
 * textRef on one row when iscompact, and below it otherwise.
 */
package app.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Constraints of the promo card's image relative to the title [textRef]. */
class IconConstraints(
    private val iscompact: Boolean,
    private val textRef: ConstrainedLayoutReference,
): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val text = textRef.bottom
        if (iscompact) {
            scope.start.linkTo(textRef.end)
            scope.top.linkTo(textRef.top)
            scope.bottom.linkTo(text)
        } else {
            // Both vertical edges are linked. Bias 0 pins the image to the top anchor, 16dp under
            // textRef, and leaves any spare height below it.
            scope.linkTo(top = text, bottom = scope.parent.bottom, topMargin = 16.dp, bias = 0f)
            scope.end.linkTo(scope.parent.end)
        }
    }
}
