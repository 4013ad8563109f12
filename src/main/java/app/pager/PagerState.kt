package app.pager

/**
 * A list's scroll state (`position.index`, `position.offset`, saved as [index, offset] by
 * ContentLambda kind 17, as LazyListState's saver does): foundation's LazyListState.
 */
typealias PagerState = androidx.compose.foundation.lazy.LazyListState
