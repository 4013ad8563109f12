/*
 * Replays a ConstraintLayout anchor link in its compiled default-argument form.
 */
package app.common

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.VerticalAnchorable

/** Layout helpers shared by the app's compose screens. */
object LayoutHelpers {
    /**
     * VerticalAnchorable.linkTo(anchor, margin) in compiled form; bit 1 of [defaults] set: the
     * margin takes its default (0.dp).
     */
    @JvmStatic
    fun linkStart(
        anchorable: VerticalAnchorable,
        anchor: ConstraintLayoutBaseScope.VerticalAnchor,
        margin: Float,
        defaults: Int,
    ) {
        // For example, defaults 2 links with 0 dp even when margin is 8, while defaults 0 uses
        // margin as dp.
        anchorable.linkTo(anchor, if (defaults and 2 != 0) 0.dp else margin.dp)
    }
}
