/*
 * Places a child whose position arrives packed into one Long: PackedValue unpacks x and y, and
 * each is rounded to the nearest pixel, so (10.5, 3.4) is placed at (11, 3).
 */
package app.images

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import app.packed.PackedValue
import kotlin.math.roundToInt

/** Places a measured child at a packed offset, rounded to whole pixels. */
object ImageResources {
    fun place(host: Placeable.PlacementScope, item: Placeable, offset: Long) {
        with(host) {
            item.place(IntOffset(PackedValue.x(offset).roundToInt(), PackedValue.y(offset).roundToInt()))
        }
    }
}
