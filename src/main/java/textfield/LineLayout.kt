/*
 * Holds a text field's most recent layout, if any, wrapped so that callers can ask for cursor
 * rectangles.
 */
package textfield

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextLayoutResult

/** A text field's last text layout, when there is one. */
class LineLayout {
    /** A laid-out text. */
    class Info(@JvmField val layoutResult: Layout)

    /** `layoutResult.cursorRect(offset)`: TextLayoutResult.getCursorRect. */
    class Layout(@JvmField val result: TextLayoutResult) {
        fun cursorRect(offset: Int): Rect = result.getCursorRect(offset)
    }

    /**
     * Stays null until a layout is assigned; layoutInfo returns it as is.
     */
    @JvmField
    var layout: Info? = null

    fun layoutInfo(): Info? = layout
}
