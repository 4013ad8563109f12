/*
 * Shows the two-page intro: a column in which the pager takes the space above the footer, and the
 * footer's finish action runs onComplete. SplashNavigation takes the composer explicitly and runs
 * IntroPages inside a composable lambda with it. The changed flags and defaults mask are not read.
 */
package app.navigation2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import app.pager.PagerContent
import app.pager.PagerFooter

/**
 * The intro route's screen in compiled form (modifier, onComplete, composer, changed, defaults),
 * as NavHostGraph's kind 5 calls it: the intro pages with the footer, whose last-page button runs
 * [onComplete]. Its body is in no file; it is made of the pager parts (PagerContent,
 * PagerFooter), two pages (page 1 its own texts, page 0 the shared ones).
 */
@Suppress("UNUSED_PARAMETER")
fun SplashNavigation(modifier: Modifier?, onComplete: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
    // A null modifier falls back to the plain Modifier; the defaults mask plays no part in this
    // choice.
    val content: @Composable () -> Unit = { IntroPages(modifier ?: Modifier, onComplete) }
    @Suppress("UNCHECKED_CAST")
    (content as Any as (Composer, Int) -> Unit).invoke(composer, 0)
}

@Composable
private fun IntroPages(modifier: Modifier, onComplete: () -> Unit) {
    // The page count is fixed at 2, so the pages are indices 0 and 1.
    val pagerState = rememberPagerState(pageCount = { 2 })
    Column(modifier = modifier.fillMaxSize()) {
        // remember keeps one connection across recompositions. Its default methods consume
        // nothing, so scrolling passes through untouched. weight(1f) gives the pager all the
        // height left once the footer is measured.
        PagerContent(pagerState, remember { object : NestedScrollConnection {} }, Modifier.weight(1f))
        // The footer shares the pager's state, so its indicator and finish button follow the page
        // being shown.
        PagerFooter(pagerState = pagerState, onFinish = onComplete)
    }
}
