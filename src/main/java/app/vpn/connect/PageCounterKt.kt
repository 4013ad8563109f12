package app.vpn.connect

import androidx.compose.foundation.pager.PagerState

/**
 * The pager state that PageCounter extends (foundation's PagerState): the first page and its
 * offset fraction; PageCounter gives the page count.
 */
abstract class PageCounterKt(currentPage: Int, currentPageOffsetFraction: Float) :
    PagerState(currentPage, currentPageOffsetFraction)
