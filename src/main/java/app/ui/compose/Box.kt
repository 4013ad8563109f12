package app.ui.compose

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** BoxKt's names as ContentLambda calls them. */
object Box {
    /** `Box.measurePolicy(alignment, propagateMinConstraints)`: the Box measure policy (H.o_2.d). */
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        H.o_2.d(alignment, propagateMinConstraints)
}
