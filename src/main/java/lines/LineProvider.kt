/*
 * Computes a line index only when invoked: kind 1 casts the selectable's layout to
 * TextLayoutResult and asks it for offset's line; other kinds throw IllegalArgumentException.
 */
package lines

import androidx.compose.ui.text.TextLayoutResult
import shared.SelectableInfo

/** Kind 1: the line of [offset] in the selectable's layout (made lazily by c_2.resolveHandleOffset). */
class LineProvider(private val offset: Int, private val kind: Int, private val info: SelectableInfo) : () -> Int {
    override fun invoke(): Int = when (kind) {
        1 -> (info.layout as TextLayoutResult).getLineForOffset(offset)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
