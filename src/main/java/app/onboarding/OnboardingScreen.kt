/*
 * Two entry points for the intro that take the composer explicitly. onboardingButton forwards all
 * its arguments to SplashNavigation. OnboardingScreen lays the pager pages out beside the side
 * panel, and one PagerState passed in drives both, so the panel's buttons act on the pages shown.
 * The JvmName keeps OnboardingScreenKt as the class Java callers use.
 */
@file:JvmName("OnboardingScreenKt")

package app.onboarding

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import app.pager.PagerContent
import app.pager.PagerSidePanel

/**
 * The onboarding (intro) screen in compiled form under the name ScreenFunction2 kind 2 (its
 * restart lambda) calls it by: the intro route's SplashNavigation, whose last-page button runs
 * [onClick].
 */
fun onboardingButton(modifier: Modifier?, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    app.navigation2.SplashNavigation(modifier, onClick, composer, changed, defaults)

/**
 * The intro with the side panel in compiled form, under the name its restart lambda
 * (app.home.DialogContentLambda variant 2) calls it by. Its body is in no file; it is made of the
 * pager parts: the pages ([nestedScrollConnection] on the pager) beside the side panel, whose two
 * buttons run [onNextClick] and [onCancelClick].
 */
fun OnboardingScreen(
    pagerState: PagerState,
    nestedScrollConnection: NestedScrollConnection,
    onNextClick: () -> Unit,
    onCancelClick: () -> Unit,
    composer: Composer,
    changed: Int
) {
    // Both children have weight 1f, so the row splits its width evenly between the pages and the
    // panel.
    val content: @Composable () -> Unit = {
        Row(modifier = Modifier.fillMaxSize()) {
            PagerContent(pagerState, nestedScrollConnection, Modifier.weight(1f))
            // remember keeps one FocusRequester across recompositions; a new one on each pass
            // would drop the panel's focus link.
            PagerSidePanel(Modifier.weight(1f), pagerState, remember { FocusRequester() }, onNextClick, onCancelClick)
        }
    }
    // The changed flags are not forwarded; 0 is passed instead.
    @Suppress("UNCHECKED_CAST")
    (content as Any as (Composer, Int) -> Unit).invoke(composer, 0)
}
