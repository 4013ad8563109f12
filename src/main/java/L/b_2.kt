package L

/** Compose foundation's PagerState under its short name. */
typealias b_2 = androidx.compose.foundation.pager.PagerState
