/*
 * Intro-pager pieces for the side panel: two click handlers that forward straight to the screen's
 * callbacks, the two button labels, and a page body that picks its title and description by page
 * index. The advance label reads the pager's current page, so its text changes as the user pages.
 */
package app.pager

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.example.vpn.R

/** The side panel's advance button: hands the click to the screen, which pages on or finishes. */
@Suppress("UNUSED_PARAMETER")
fun handleNextClick(context: Context, pagerState: PagerState, onNextClick: () -> Unit) {
    // Only the callback runs; the caller decides whether to page on or finish.
    onNextClick()
}

/** The side panel's second button: hands the click to the screen. */
@Suppress("UNUSED_PARAMETER")
fun handleCancelClick(pagerState: PagerState, context: Context, onCancelClick: () -> Unit) {
    onCancelClick()
}

/** The advance button's text: the footer's two labels, the second one on the last page. */
@Composable
fun NextButtonLabel(pagerState: PagerState) {
    // Example: with pageCount 3, pages 0 and 1 show intro_next and page 2 shows intro_continue.
    Text(text = stringResource(if (pagerState.currentPage < pagerState.pageCount - 1) R.string.intro_next else R.string.intro_continue))
}

/** The second button's text. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun CancelButtonLabel(pagerState: PagerState) {
    Text(text = stringResource(android.R.string.cancel))
}

/**
 * One intro page: the title and description pairs the side panel shows (page 1 its own, the others
 * one shared pair). The pages' animations are named nowhere in the files, so none is given (0).
 */
@Composable
fun PagerPageContent(page: Int) {
    // Page 1 gets the second pair; pages 0, 2 and any other index get the shared first pair.
    PagerPage(
        animationRes = 0,
        titleRes = if (page == 1) R.string.intro_title_second else R.string.intro_title,
        descriptionRes = if (page == 1) R.string.intro_description_second else R.string.intro_description
    )
}
