package H

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

/** Foundation layout's WindowInsets under its short name. */
typealias B_2 = WindowInsets

/** `B_2()`: fixed insets of zero on every side. */
fun B_2(): WindowInsets = WindowInsets(0, 0, 0, 0)

/** BoxKt under its short name. */
object o_2 {
    /**
     * `o_2.d(alignment, propagateMinConstraints)`: the Box measure policy — children measured with
     * loose (or the box's own) constraints, the box as large as the largest child, each child placed
     * at the alignment.
     */
    @JvmStatic
    fun d(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = MeasurePolicy { measurables, constraints ->
        val childConstraints = if (propagateMinConstraints) constraints else constraints.copy(minWidth = 0, minHeight = 0)
        val placeables: List<Placeable> = measurables.map { it.measure(childConstraints) }
        val width = maxOf(constraints.minWidth, placeables.maxOfOrNull { it.width } ?: 0)
        val height = maxOf(constraints.minHeight, placeables.maxOfOrNull { it.height } ?: 0)
        layout(width, height) {
            placeables.forEach { placeable ->
                placeable.place(alignment.align(IntSize(placeable.width, placeable.height), IntSize(width, height), layoutDirection))
            }
        }
    }
}
