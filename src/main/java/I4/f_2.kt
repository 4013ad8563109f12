/*
 * Turns one page for a pager's semantics action, returning false at once when that direction can't
 * scroll.
 */
package I4

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A pager's paging action for its semantics: kinds 1 and 3 page back, 2 and 4 page forward. The
 * scroll is animated in [scope]; the result tells whether the pager could move that way.
 */
class f_2(val state: PagerState, val scope: CoroutineScope, val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        val forward = kind == 2 || kind == 4
        if (!(if (forward) state.canScrollForward else state.canScrollBackward)) return false
        scope.launch {
            val page = if (forward) state.currentPage + 1 else state.currentPage - 1
            // From page 4 of 5, forward gives 5, out of range, so nothing scrolls.
            if (page in 0 until state.pageCount) state.animateScrollToPage(page)
        }
        // True means a scroll was launched, not that it finished.
        return true
    }
}
