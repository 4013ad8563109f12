package textfield

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextLayoutResult

/** A text field's last text layout, when there is one. */
class LineLayout {
    /** A laid-out text. */
    class Info(@JvmField val layoutResult: TextLayoutResult)

    @JvmField
    var layout: Info? = null

    fun layoutInfo(): Info? = layout
}

/** `layoutResult.cursorRect(offset)`: TextLayoutResult.getCursorRect. */
fun TextLayoutResult.cursorRect(offset: Int): Rect = getCursorRect(offset)
