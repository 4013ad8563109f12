/*
 * Records which handle moves and derives the cross status from the selectable's start and end
 * offsets. For example, start 5 and end 2 give CROSSED, and equal offsets give COLLAPSED.
 */
package selectionlayout

import selection.CrossStatus
import shared.SelectableInfo

/** The selection being changed: which handle moves, the selectable and the handles' order. */
class SelectionLayout(
    @JvmField val isStartHandle: Boolean,
    @JvmField val info: SelectableInfo
) {
    fun crossStatus(): CrossStatus = when {
        info.startOffset < info.endOffset -> CrossStatus.NOT_CROSSED
        info.startOffset > info.endOffset -> CrossStatus.CROSSED
        else -> CrossStatus.COLLAPSED
    }
}
