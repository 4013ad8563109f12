/*
 * Builds Compose border strokes, taking color before width and passing them to BorderStroke in its
 * width-first order.
 */
package app.contextmenu

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object BorderStrokes {
    /** A border of [width] in [color]. */
    fun create(color: Color, width: Dp): BorderStroke = BorderStroke(width, color)
}
