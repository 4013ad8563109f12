/*
 * Implements (ConstrainScope) -> Unit, so an instance can be passed straight to constrainAs as the
 * constraint block. The iscompact flag chooses between two layouts: a single row ending at the
 * start of textRef, or a stacked layout under iconRef.
 */
package app.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraints of the promo card's title: vertically centered before [textRef] when [iscompact],
 * otherwise placed below [iconRef].
 */
class BadgeConstraints(
    private val iscompact: Boolean,
    private val textRef: ConstrainedLayoutReference,
    private val iconRef: ConstrainedLayoutReference

): (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        val text = textRef.start
        if (iscompact) {
            scope.start.linkTo(scope.parent.start)
            scope.end.linkTo(text)
            scope.top.linkTo(scope.parent.top)
            scope.bottom.linkTo(scope.parent.bottom)
            scope.width = Dimension.fillToConstraints
        } else {
            // The 16dp margin is counted from iconRef's measured bottom, so any padding applied
            // after that element's constrainAs adds to the gap. With wrapContent the element keeps
            // its natural width within its start and end links.
            scope.top.linkTo(iconRef.bottom, 16.dp)
            scope.start.linkTo(scope.parent.start, 18.dp)
            scope.end.linkTo(text)
            scope.width = Dimension.wrapContent
        }
    }

}
