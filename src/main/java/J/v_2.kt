package J

/** Compose foundation's LazyListState under its short name (`J.v_2(0, 0)`: first item and its offset). */
typealias v_2 = androidx.compose.foundation.lazy.LazyListState
