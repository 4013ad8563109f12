/*
 * Building blocks for a horizontal pager screen, all reading one shared PagerState for the current
 * page and page count. PagerContent hosts the HorizontalPager and renders each page index through
 * PagerPageContent. PagerFooter and PagerSidePanel each draw a row of page indicators and buttons
 * that advance or close the flow. PagerPage lays out a Lottie animation above a title and
 * description, sized by the current device type. Because every indicator, label and button choice
 * is read from pagerState during composition, a page change recomposes them with no extra state.
 */
package app.pager

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.navigation.DirectionalNavigation
import app.theme.DeviceType
import app.theme.LocalAppColors
import app.theme.LocalDeviceType
import app.theme.LocalNavigationMode
import app.ui.AppButton
import app.ui.AppText
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.launch
import com.example.vpn.R

/**
 * Clicking the button scrolls one page forward until the last page, then calls onFinish. With two
 * pages: page 0 scrolls to page 1, and page 1 calls onFinish.
 */
@Composable
fun PagerFooter(modifier: Modifier = Modifier, pagerState: PagerState, onFinish: () -> Unit) {
    // The scope is tied to this composable, so an animated scroll started here is cancelled if the
    // footer leaves composition.
    val scope = rememberCoroutineScope()
    // Shown for two-page pagers, or on the first and last page of a three-page pager.
    if (pagerState.pageCount == 2 || (pagerState.pageCount == 3 && pagerState.currentPage != 1)) {
        Column(
            modifier = modifier.fillMaxWidth().wrapContentHeight().padding(bottom = 20.dp),
            verticalArrangement = Arrangement.spacedBy(30.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The indicators are built the same way as in PagerSidePanel, so a change to one
            // should be copied to the other.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                for (index in 0 until pagerState.pageCount) {
                    val selected = pagerState.currentPage == index
                    val color = if (selected) {
                        LocalAppColors.current.indicatorSelected
                    } else {
                        LocalAppColors.current.indicatorUnselected
                    }
                    // The selected page shows as a 20dp pill and the others as 10dp dots. The
                    // padding comes before clip and background, so the 4dp gap around each one
                    // stays uncoloured.
                    Box(
                        modifier = Modifier
                            .padding(4.dp)
                            .clip(CircleShape)
                            .background(color)
                            .height(10.dp)
                            .width(if (selected) 20.dp else 10.dp)
                    )
                }
            }
            val deviceType = LocalDeviceType.current
            // Only MOBILE_PORTRAIT gets the smaller 48dp button and 18sp text. Every other device
            // type gets 60dp and 22sp.
            val buttonHeight = if (deviceType == DeviceType.MOBILE_PORTRAIT) 48.dp else 60.dp
            // The label is the "next" string on page 0 and the "continue" string on any later page
            // where the footer is shown.
            AppButton(
                modifier = Modifier.padding(bottom = 12.dp),
                text = stringResource(if (pagerState.currentPage == 0) R.string.intro_next else R.string.intro_continue),
                onClick = {
                    if (pagerState.currentPage < pagerState.pageCount - 1) {
                        // currentPage is read inside the click handler, not captured at
                        // composition, so the target is always the page after the one shown when
                        // the click happens.
                        scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
                    } else {
                        onFinish()
                    }
                },
                containerColor = LocalAppColors.current.primary,
                widthFraction = 0.55f,
                height = buttonHeight,
                enabled = true,
                fontSize = (if (deviceType == DeviceType.MOBILE_PORTRAIT) 18 else 22).sp
            )
        }
    }
}

/**
 * The composition loads from the raw resource and plays through once. The caller's modifier is the
 * base of the outer column and of the animation, title and description modifiers, so anything it
 * carries applies to all four.
 */
@Composable
fun PagerPage(modifier: Modifier = Modifier, animationRes: Int, titleRes: Int, descriptionRes: Int) {
    // The composition is null until the resource loads, and LottieAnimation draws nothing until
    // then.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes))
    // Progress moves from 0 to 1 over one run once the composition is available.
    val progress by animateLottieCompositionAsState(composition)
    val deviceType = LocalDeviceType.current
    // Only TABLET_PORTRAIT counts as a tablet here; every other device type uses the phone sizes
    // below.
    val isTablet = deviceType == DeviceType.TABLET_PORTRAIT
    // The fixed aspect ratio makes the height follow the width: 75% of the width on tablets, full
    // width otherwise.
    val animationModifier = if (isTablet) {
        modifier.fillMaxWidth(0.75f).aspectRatio(1.1764705f)
    } else {
        modifier.fillMaxWidth(1.0f).aspectRatio(1.1764705f)
    }
    // Both text blocks are narrowed to 70% of the width on tablets and 85% elsewhere, which makes
    // the centred text wrap before the screen edges.
    val titleModifier = if (isTablet) modifier.fillMaxWidth(0.7f) else modifier.fillMaxWidth(0.85f)
    val descriptionModifier = if (isTablet) modifier.fillMaxWidth(0.7f) else modifier.fillMaxWidth(0.85f)
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LottieAnimation(
            composition = composition,
            progress = progress,
            modifier = animationModifier.padding(bottom = 18.dp)
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AppText(
                modifier = titleModifier,
                text = stringResource(titleRes),
                style = TextStyle(
                    fontSize = (if (isTablet) 36 else 24).sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            )
            AppText(
                modifier = descriptionModifier,
                text = stringResource(descriptionRes),
                style = TextStyle(
                    fontSize = (if (isTablet) 20 else 14).sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    lineHeight = 1.2.em
                )
            )
        }
    }
}

/**
 * Drawn beside the pager. It shows page-dependent text, indicators and two buttons whose clicks go
 * to handleNextClick and handleCancelClick with the context, pagerState and the caller's
 * callbacks. Only the next button receives focusRequester, so a caller requesting focus lands
 * there.
 */
@Composable
fun PagerSidePanel(
    modifier: Modifier,
    pagerState: PagerState,
    focusRequester: FocusRequester,
    onNextClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    val context = LocalContext.current
    Column(modifier = modifier.fillMaxHeight().padding(24.dp)) {
        // weight(1f) gives the text and indicators all the height the button column leaves free.
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            // The text scrolls vertically so long strings on short screens stay reachable. The
            // bottom padding leaves room for the indicator row drawn over the bottom of the same
            // Box.
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(bottom = 24.dp)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Page 1 gets the "second" title and description strings. Any other page,
                // including a third, falls back to the default strings.
                AppText(
                    text = stringResource(if (pagerState.currentPage == 1) R.string.intro_title_second else R.string.intro_title),
                    style = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
                )
                Spacer(modifier = Modifier.height(8.dp))
                AppText(
                    text = stringResource(if (pagerState.currentPage == 1) R.string.intro_description_second else R.string.intro_description),
                    style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center)
                )
            }
            // This row is aligned to the bottom of the Box independently of the centred text
            // column, so the two overlap only if the text grows past its padding.
            Row(modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 12.dp)) {
                for (index in 0 until pagerState.pageCount) {
                    val selected = pagerState.currentPage == index
                    val color = if (selected) {
                        LocalAppColors.current.indicatorSelected
                    } else {
                        LocalAppColors.current.indicatorUnselected
                    }
                    Box(
                        modifier = Modifier
                            .padding(4.dp)
                            .clip(CircleShape)
                            .background(color)
                            .height(10.dp)
                            .width(if (selected) 20.dp else 10.dp)
                    )
                }
            }
        }
        val navigationMode = LocalNavigationMode.current
        // The height depends on the declaration order of DeviceType: ordinals 0–1 give 48dp, 2
        // gives 56dp, and 3–4 give 60dp. Reordering the constants changes these heights, and
        // adding a sixth constant reaches the throwing branch.
        val buttonHeight = when (LocalDeviceType.current.ordinal) {
            0, 1 -> 48.dp
            2 -> 56.dp
            3, 4 -> 60.dp
            else -> throw NoWhenBranchMatchedException()
        }
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Focus state is remembered per button so each button draws its own outline. The flag
            // updates only through onFocusChanged.
            var nextFocused by remember { mutableStateOf(false) }
            // The focus border is added after the size modifiers and follows the same CircleShape
            // as the button.
            Button(
                onClick = { handleNextClick(context, pagerState, onNextClick) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(buttonHeight)
                    .focusRequester(focusRequester)
                    .onFocusChanged { nextFocused = it.isFocused }
                    .then(
                        // Focus outline is only drawn when navigating with directional input
                        if (navigationMode is DirectionalNavigation && nextFocused) {
                            Modifier.border(2.dp, LocalAppColors.current.focusBorder, CircleShape)
                        } else {
                            Modifier
                        }
                    ),
                colors = ButtonDefaults.buttonColors(containerColor = LocalAppColors.current.primary)
            ) {
                NextButtonLabel(pagerState)
            }
            // The cancel button has no focus requester, so it gains focus only by moving there
            // from the next button.
            var cancelFocused by remember { mutableStateOf(false) }
            // The cancel button mirrors the next button's sizing and focus outline but uses the
            // secondary colour.
            Button(
                onClick = { handleCancelClick(pagerState, context, onCancelClick) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(buttonHeight)
                    .onFocusChanged { cancelFocused = it.isFocused }
                    .then(
                        if (navigationMode is DirectionalNavigation && cancelFocused) {
                            Modifier.border(2.dp, LocalAppColors.current.focusBorder, CircleShape)
                        } else {
                            Modifier
                        }
                    ),
                colors = ButtonDefaults.buttonColors(containerColor = LocalAppColors.current.secondary)
            ) {
                CancelButtonLabel(pagerState)
            }
        }
    }
}

/**
 * The pager fills the available space and forwards each page index to PagerPageContent for its
 * content.
 */
@Composable
fun PagerContent(pagerState: PagerState, nestedScrollConnection: NestedScrollConnection, modifier: Modifier) {
    // The nestedScroll modifier goes on the pager itself, so the connection sees the scroll deltas
    // of the pager's children around the pager's own handling.
    HorizontalPager(
        state = pagerState,
        modifier = modifier.fillMaxSize().nestedScroll(nestedScrollConnection)
    ) { page ->
        PagerPageContent(page)
    }
}
