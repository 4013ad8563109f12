/*
 * Provides the default background shape, a plain rectangle with no rounding, as a constant.
 */
package app.shapes

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** `AlignmentHolder.Default`: the shape a background takes by default, RectangleShape. */
object AlignmentHolder {
    @JvmField val Default: Shape = RectangleShape
}
