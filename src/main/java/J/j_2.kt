package J

import androidx.compose.foundation.lazy.LazyListState

/**
 * A lazy list's item provider (ActionLambda kind 3): the list's [state], its item [content], the
 * items' [scope] and the [keyIndexMap] of the items near the visible ones.
 */
class j_2(
    @JvmField val state: LazyListState,
    @JvmField val content: h_2,
    @JvmField val scope: c_2,
    @JvmField val keyIndexMap: F3.B_2
)
