/*
 * Wraps the pager footer and side panel so callers holding an explicit composer can run them. Each
 * method builds a composable lambda and invokes it with that composer and 0, ignoring changed.
 * Only renderBottomButtons is JvmStatic, so Java reaches renderPagerControls through the object's
 * INSTANCE.
 */
package app.pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

/** The pager composables in compiled form, as ScreenActionInvoker kind 4 calls them. */
object PagerComponents {
    /** PagerFooter: the page indicator and the finish button for [counter]'s pages. */
    fun renderPagerControls(modifier: Modifier, counter: PagerState, onPageChanged: () -> Unit, composer: Composer, changed: Int) {
        // onPageChanged becomes the footer's onFinish, the action its finish button runs.
        val content: @Composable () -> Unit = {
            PagerFooter(modifier = modifier, pagerState = counter, onFinish = onPageChanged)
        }
        @Suppress("UNCHECKED_CAST")
        (content as Any as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** PagerSidePanel: the side panel with the next and cancel buttons, as ContentFunction2 kind 3 calls it. */
    @JvmStatic
    fun renderBottomButtons(modifier: Modifier, counter: PagerState, focusRequester: FocusRequester, onNextClick: () -> Unit, onCancelClick: () -> Unit, composer: Composer, changed: Int) {
        // The caller owns the FocusRequester; a new one on each call would drop any focus the
        // panel had requested.
        val content: @Composable () -> Unit = {
            PagerSidePanel(modifier = modifier, pagerState = counter, focusRequester = focusRequester, onNextClick = onNextClick, onCancelClick = onCancelClick)
        }
        @Suppress("UNCHECKED_CAST")
        (content as Any as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
