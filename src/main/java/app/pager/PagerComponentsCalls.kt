package app.pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The pager composables in compiled form, as ScreenActionInvoker kind 4 calls them. */
object PagerComponents {
    /** PagerFooter: the page indicator and the finish button for [counter]'s pages. */
    fun renderPagerControls(modifier: Modifier, counter: PagerState, onPageChanged: () -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            PagerFooter(modifier = modifier, pagerState = counter, onFinish = onPageChanged)
        }
        @Suppress("UNCHECKED_CAST")
        (content as Any as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
