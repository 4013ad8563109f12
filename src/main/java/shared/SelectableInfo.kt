package shared

import androidx.compose.ui.text.TextLayoutResult
import selection.SelectionAnchor

/** One selectable text in a selection: its id, raw handle offsets, previous offset and layout. */
class SelectableInfo(
    @JvmField val selectableId: Long,
    @JvmField val startOffset: Int,
    @JvmField val endOffset: Int,
    @JvmField val previousOffset: Int,
    @JvmField val layout: Any?
) {
    /** An anchor at [offset], with the text direction there. */
    fun anchorForOffset(offset: Int): SelectionAnchor =
        SelectionAnchor((layout as TextLayoutResult).getBidiRunDirection(offset), offset, selectableId)
}
