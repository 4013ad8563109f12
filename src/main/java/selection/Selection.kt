/*
 * Defines the selection model: a cross status, an anchor made of direction, offset and selectable
 * id, a selection of two anchors, and an adjustment that widens an offset to a packed range.
 * AnchorFallback combines these with SelectionLayout to snap a dragged handle to the word under
 * it, kept off the other handle.
 */
package selection

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection
import selectionlayout.SelectionLayout
import shared.SelectableInfo

/** Whether a selection's start handle lies after its end handle (foundation's CrossStatus). */
enum class CrossStatus { CROSSED, NOT_CROSSED, COLLAPSED }

/** One end of a selection: the text direction there, the offset and the selectable's id. */
class SelectionAnchor(
    @JvmField val direction: ResolvedTextDirection,
    @JvmField val offset: Int,
    @JvmField val selectableId: Long
)

/** A selection between two anchors. */
class Selection(
    @JvmField val start: SelectionAnchor,
    @JvmField val end: SelectionAnchor,
    @JvmField val handlesCrossed: Boolean
)

/** How a raw handle offset is widened (to a word, a paragraph): the range as a packed Long. */
fun interface SelectionAdjustment {
    /**
     * Takes the raw offset and the selectable, and returns the widened range packed into one Long.
     */
    fun boundary(offset: Int, info: SelectableInfo): Long
}

/**
 * The handle's anchor snapped to the word under it, kept within its line and never onto the
 * other handle (foundation's snapToWordBoundary), for c_2.resolveHandleOffset.
 */
class AnchorFallback(
    private val info: SelectableInfo,
    private val currentOffset: Int,
    private val otherOffset: Int,
    private val layout: SelectionLayout,
    private val currentLine: Lazy<*>
) : () -> SelectionAnchor {
    override fun invoke(): SelectionAnchor {
        val textLayout = info.layout as TextLayoutResult
        // currentLine is lazy, so the line is computed only when this fallback actually runs.
        val line = (currentLine.value as Number).toInt()
        val word = textLayout.getWordBoundary(currentOffset)
        val lastLine = textLayout.lineCount - 1
        // A word that starts on an earlier line is cut at this line's start. A line at or past
        // lineCount cannot hold the word, so it falls back to the last line's start; the end below
        // is clamped the same way.
        val start = when {
            textLayout.getLineForOffset(word.start) == line -> word.start
            line >= textLayout.lineCount -> textLayout.getLineStart(lastLine)
            else -> textLayout.getLineStart(line)
        }
        val end = when {
            textLayout.getLineForOffset(word.end) == line -> word.end
            line >= textLayout.lineCount -> textLayout.getLineEnd(lastLine)
            else -> textLayout.getLineEnd(line)
        }
        // If snapping would land on the other handle, the opposite word edge is used instead, so
        // the selection never collapses to nothing.
        if (start == otherOffset) return info.anchorForOffset(end)
        if (end == otherOffset) return info.anchorForOffset(start)
        val crossed = layout.crossStatus() == CrossStatus.CROSSED
        // True when the moving handle leads the selection: a start handle that is not crossed, or
        // an end handle that is crossed. Leading handles snap to the word's start, trailing ones
        // to its end. Example: in "hello world" with the offset at 7, the word spans 6 to 11; an
        // uncrossed start handle gets 6 and an uncrossed end handle gets 11.
        val offset = if (layout.isStartHandle xor crossed) {
            if (currentOffset <= end) start else end
        } else {
            if (currentOffset >= start) end else start
        }
        return info.anchorForOffset(offset)
    }
}
