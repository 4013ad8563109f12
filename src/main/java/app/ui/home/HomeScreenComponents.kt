/*
 * Composables for a home screen and a retry screen. DataUsageCard reads stored byte counts through
 * RememberHelper, formats them and logs the pair through BillingUtils. HomeActionSection and
 * TitleBar both read BillingUtils.dismissDialog: the first uses it to hide its ad slot and the
 * second uses it to add a " PRO" suffix to the title. AppTheme.deviceType drives most layout
 * choices, and MainContent uses it to pick LandscapeContent or PortraitContent. Both of those
 * layouts end with the same retry button and FooterLink.
 */
@file:JvmName("HomeScreenComponents")

package app.ui.home

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.example.vpn.domain.model.ServerCities
import app.ads.AdUnit
import app.ads.BillingUtils
import app.ads.ContentLocale
import app.ads2.NativeAdScreen
import app.ads3.AdComposables
import app.ads3.AdScreen
import app.theme.AppTheme
import app.theme.DeviceType
import app.theme.DpadInputMode
import app.tunnel.ui.ComposeHelpers
import app.ui.button.AppButton
import app.ui.card.StringResources
import app.ui.text.SubtitleText
import app.ui.widgets.LottieLoop
import app.ui.widgets.ResIcon
import kotlinx.coroutines.CoroutineScope
import com.example.vpn.R

/**
 * Home screen composables.
 */
@Composable
fun DataUsageCard(
    modifier: Modifier,
    isAddingData: Boolean,
    onClick: () -> Unit
) {
    // The card's text comes from RememberHelper values read on every composition, not from
    // parameters. So the card only changes when a recomposition happens to re-read storage.
    val ctx = LocalContext.current

    // Used bytes and cap from the last session. The cap is the one value that decides which texts
    // are shown.
    val used = RememberHelper.readLong(ctx, "LAST_SESSION_DATA_USED_BYTES")
    val capBytes = RememberHelper.readLong(ctx, "LAST_SESSION_DATA_CAP_BYTES")

    // The fallback amount applies only when no stored session cap exists. With isAddingData it is
    // DATA_TO_ADD_BYTES, otherwise DAILY_ALLOWANCE_BYTES. In either case, a stored value of zero
    // or below is replaced by the matching c_2 constant.
    val cap = if (isAddingData) {
        val addBytes = RememberHelper.readLong(ctx, "DATA_TO_ADD_BYTES")
        if (addBytes > 0L) addBytes else com.bumptech.glide.c_2.e
    } else {
        val dailyAllowanceBytes = RememberHelper.readLong(ctx, "DAILY_ALLOWANCE_BYTES")
        if (dailyAllowanceBytes > 0L) dailyAllowanceBytes else com.bumptech.glide.c_2.d
    }

    // Without a stored session cap both texts show the allowance
    val usedText = if (capBytes > 0L) {
        // Clamps the used amount into 0..capBytes before formatting. For example, 5 GB used
        // against a 4 GB cap displays as 4 GB, and a negative count displays as zero.
        ComposeHelpers.formatBytes(used.coerceIn(0L, capBytes))
    } else {
        ComposeHelpers.formatBytes(cap)
    }

    val capText = if (capBytes > 0L) {
        ComposeHelpers.formatBytes(capBytes)
    } else {
        usedText
    }
    // Keyed on both strings, so the log fires once per distinct pair of texts and not on every
    // recomposition.
    LaunchedEffect(usedText, capText) {
        BillingUtils.logDataUsage(usageText = usedText, capText = capText)
    }
    val outlineColor = AppTheme.colors.outline

    Card(
        modifier = modifier,
        shape = RoundedCornerShape(22.dp),
        colors = CardDefaults.cardColors(
            containerColor = AppTheme.colors.cardContainer
        ),
        border = BorderStroke(
            width = 1.3.dp,
            color = outlineColor
        )
    ) {
        // The card supplies only the shape, the 1.3 dp outline and the container colour.
        // DataUsageCardContent lays out the texts and receives the click.
        DataUsageCardContent(usedText, capText, onClick)
    }
}

/**
 * Shows one of three ad composables, chosen by c_2.I. The value 1 selects NativeAdScreen, 2
 * selects AdComposables.NativeAdView, and any other value selects AdContent. AdContent is also the
 * fallback once hideAd is true.
 */
@Composable
fun HomeActionSection(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Local flag that starts false. It becomes true when either native ad reports failure, which
    // swaps the slot to AdContent for the rest of this composition's lifetime.
    var hideAd by remember { mutableStateOf(false) }
    val currentDeviceType = AppTheme.deviceType
    // Portrait-like device types by ordinal
    val ordinal = currentDeviceType.ordinal
    val isPortrait = ordinal == 0 || ordinal == 2 || ordinal == 4
    val isTabletLandscape = currentDeviceType == DeviceType.TABLET_LANDSCAPE

    // Re-runs whenever BillingUtils.dismissDialog changes and copies its value into hideAd. A
    // later change to false therefore clears a hide that an ad failure had set.
    LaunchedEffect(BillingUtils.dismissDialog) {
        hideAd = BillingUtils.dismissDialog
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = 6.dp)
            .then(if (isPortrait) Modifier else Modifier.padding(bottom = 2.dp))
    ) {
        // The native ad is 215 dp tall on portrait-like device types and 65 dp tall otherwise,
        // with 5 dp of vertical padding inside the ad background.
        if (!hideAd && com.bumptech.glide.c_2.I == 1) {
            Box(
                modifier = Modifier.padding(bottom = 12.dp)
            ) {
                NativeAdScreen(
                    modifier = Modifier
                        .height(if (isPortrait) 215.dp else 65.dp)
                        .fillMaxWidth()
                        .background(AppTheme.colors.adBackground)
                        .padding(vertical = 5.dp),
                    text = StringResources.get(R.string.home_native_ad),
                    onAdFailed = { hideAd = true }
                )
            }
        } else if (!hideAd && com.bumptech.glide.c_2.I == 2) {
            // Mobile landscape and desktop get only bottom padding. Portrait-like types get 12 dp
            // side padding and tablet landscape gets 16 dp, both with 12 dp bottom padding.
            AdComposables.NativeAdView(
                modifier = Modifier
                    .height(135.dp)
                    .then(
                        if (!isPortrait && !isTabletLandscape) {
                            Modifier.padding(bottom = 12.dp)
                        } else {
                            Modifier
                                .padding(horizontal = if (isPortrait) 12.dp else 16.dp)
                                .padding(bottom = 12.dp)
                        }
                    ),
                title = StringResources.get(R.string.home_banner_ad),
                adUnit = AdUnit.NATIVE_7B,
                placement = "home",
                screen = AdScreen.HOME,
                onAdFailed = { hideAd = true }
            )
        } else {
            // Portrait-like layouts pad both sides by 16 dp. Other layouts pad only the end and
            // add 12 dp of bottom padding on top of the 16 dp already applied.
            AdComposables.AdContent(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .then(
                        if (isPortrait) {
                            Modifier.padding(horizontal = 16.dp)
                        } else {
                            Modifier.padding(end = 12.dp, bottom = 12.dp)
                        }
                    ),
                onClick = { onClick() }
            )
        }

    }
}

/**
 * Builds the app title and hands the layout to TitleBarContent. showFullTitle is true for every
 * listed device type except mobile landscape.
 */
@Composable
fun TitleBar(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onSettings: () -> Unit
) {
    val deviceType = AppTheme.deviceType
    val showFullTitle = deviceType == DeviceType.MOBILE_PORTRAIT ||
        deviceType == DeviceType.TABLET_PORTRAIT ||
        deviceType == DeviceType.TABLET_LANDSCAPE ||
        deviceType == DeviceType.DESKTOP
    val ctx = LocalContext.current
    val dismissDialog = BillingUtils.dismissDialog
    // The accent-coloured " PRO" suffix is appended only when dismissDialog is set and the locale
    // is not right-to-left. Otherwise the plain title string is used unchanged.
    val appTitle = if (dismissDialog && !ContentLocale.isRtl(ctx)) {
        buildAnnotatedString {
            append(StringResources.get(R.string.home_title))
            pushStyle(SpanStyle(color = AppTheme.colors.accent))
            append(" PRO")
            pop()
        }
    } else {
        AnnotatedString(StringResources.get(R.string.home_title))
    }
    // Title bar is always laid out left to right
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        TitleBarContent(showFullTitle, appTitle, onSettings, onBack)
    }
}

/**
 * Vertical retry layout. The three weighted children share the leftover height in the ratio 0.12 :
 * 1 : 0.25. For example, 274 dp of spare height gives a 24 dp top gap, a 200 dp image slot and a
 * 50 dp gap above the button.
 */
@Composable
fun PortraitContent(
    scope: CoroutineScope,
    context: Context,
    onAction: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.weight(0.12f))
        com.bumptech.glide.c_2.b(
            text = StringResources.get(R.string.no_internet_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 28.dp)
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The image takes the weighted share of height, but sizeIn caps it at 250 dp in both
        // directions, so extra height is not turned into a larger picture.
        com.bumptech.glide.d_2.a(
            painterResource(R.drawable.img_no_internet),
            null,
            Modifier
                .weight(1f)
                .sizeIn(maxWidth = 250.dp, maxHeight = 250.dp)
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
        )
        SubtitleText(
            text = StringResources.get(R.string.no_internet_message),
            fontFamily = FontFamily(android.support.v4.media.session.a_2.e(R.font.font_semibold)),
            fontWeight = FontWeight.W800,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 28.dp, vertical = 12.dp)
        )
        Spacer(modifier = Modifier.weight(0.25f))
        // The retry button forwards directly to onAction. The screen keeps no state of its own
        // about the retry.
        AppButton(
            modifier = Modifier.padding(bottom = 16.dp),
            text = StringResources.get(R.string.no_internet_retry),
            onClick = onAction,
            containerColor = AppTheme.colors.primary,
            widthFraction = 0.9f
        )
        FooterLink(scope, context)
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Only DeviceType.MOBILE_LANDSCAPE gets the side-by-side layout. Tablet landscape, desktop and
 * every other type fall through to PortraitContent.
 */
@Composable
fun MainContent(
    modifier: Modifier,
    scope: CoroutineScope,
    context: Context,
    onAction: () -> Unit
) {
    val isMobileLandscape = AppTheme.deviceType == DeviceType.MOBILE_LANDSCAPE
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.surface)
            .padding(horizontal = 16.dp)
    ) {
        // Render different layout based on orientation
        if (isMobileLandscape) {
            // Landscape layout
            LandscapeContent(scope, context, onAction)
        } else {
            // Portrait layout
            PortraitContent(scope, context, onAction)
        }
    }
}

/**
 * A text link whose tap calls openFooterLink with the caller's scope and context. indication =
 * null removes the press ripple.
 */
@Composable
fun FooterLink(
    scope: CoroutineScope,
    context: Context
) {
    // The interaction source is remembered so the same instance survives recomposition, as
    // clickable expects.
    val interactionSource = remember { MutableInteractionSource() }
    android.support.v4.media.session.a_2.c(
        modifier = Modifier
            .padding(bottom = 30.dp)
            .clickable(interactionSource = interactionSource, indication = null) {
                openFooterLink(scope, context)
            }
            .fillMaxWidth(),
        text = StringResources.get(R.string.no_internet_wifi_settings),
        style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.W800, textAlign = TextAlign.Center),
        color = AppTheme.colors.linkText
    )
}

/**
 * Horizontal retry layout that splits the row into two equal-weight halves separated by 16 dp. The
 * left half holds the image and the right half holds the texts and controls.
 */
@Composable
fun LandscapeContent(
    scope: CoroutineScope,
    context: Context,
    onAction: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Left side - image
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) {
            // The image fills 90% of its half's width and is shifted up 20 dp from the centred
            // position.
            com.bumptech.glide.d_2.a(
                painterResource(R.drawable.img_no_internet),
                null,
                Modifier
                    .fillMaxWidth(0.9f)
                    .offset(y = (-20).dp)
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        // Right side - texts and controls
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            horizontalAlignment = Alignment.Start
        ) {
            com.bumptech.glide.c_2.b(
                text = StringResources.get(R.string.no_internet_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 28.dp)
            )
            SubtitleText(
                text = StringResources.get(R.string.no_internet_message),
                fontFamily = FontFamily(android.support.v4.media.session.a_2.e(R.font.font_semibold)),
                fontWeight = FontWeight.W800,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 28.dp, vertical = 16.dp)
            )
            // This weighted spacer takes all remaining height in the right column, pushing the
            // button and FooterLink to its bottom.
            Spacer(modifier = Modifier.weight(1f))
            AppButton(
                modifier = Modifier.padding(bottom = 18.dp),
                text = StringResources.get(R.string.no_internet_retry),
                onClick = onAction,
                containerColor = AppTheme.colors.primary,
                widthFraction = 0.9f
            )
            FooterLink(scope, context)
        }
    }

}

/**
 * Server card whose content comes from ServerCardContent. The whole card is the click target for
 * onServerClicked.
 */
@Composable
fun ServerSelector(
    modifier: Modifier,
    onServerClicked: () -> Unit,
    isServiceActive: Boolean,
    showLightweightAd: Boolean = false,
    selectedServer: ServerCities?
) {
    val inputMode = AppTheme.inputMode
    // Focus is tracked locally so that a highlight can be drawn only when the card actually holds
    // focus.
    var isFocused by remember { mutableStateOf(false) }
    val clickableModifier = modifier
        .onFocusChanged { isFocused = it.isFocused }
        .noRippleClickable { onServerClicked() }
    // Focus outline only under DpadInputMode
    val focusModifier = if (inputMode is DpadInputMode && isFocused) {
        Modifier.border(2.dp, AppTheme.colors.focusBorder, RoundedCornerShape(16.dp))
    } else {
        Modifier
    }
    // The focus border is chained after the caller's modifier and the click handling, so it
    // follows the same bounds and the 16 dp corner radius as the card shape.
    Card(
        modifier = clickableModifier.then(focusModifier),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = AppTheme.colors.surface
        ),
        border = BorderStroke(
            width = 1.3.dp,
            color = AppTheme.colors.cardBorder
        )
    ) {
        ServerCardContent(isServiceActive, selectedServer, showLightweightAd)
    }
}

/**
 * Same card styling as ServerSelector but with a 1.5 dp border, and it has no click handling. All
 * content comes from SectionHeaderContent.
 */
@Composable
fun SectionHeader(
    modifier: Modifier
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = AppTheme.colors.surface
        ),
        border = BorderStroke(
            width = 1.5.dp,
            color = AppTheme.colors.cardBorder
        )
    ) {
        SectionHeaderContent()
    }
}

/**
 * Wraps BadgeContent in the 1.5 dp bordered card. badgeCount, onClick and isActive are passed
 * through untouched, and isActive defaults to true.
 */
@Composable
fun BadgeSection(
    modifier: Modifier,
    onClick: () -> Unit,
    badgeCount: Long,
    isActive: Boolean = true
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = AppTheme.colors.surface
        ),
        border = BorderStroke(
            width = 1.5.dp,
            color = AppTheme.colors.cardBorder
        )
    ) {
        BadgeContent(badgeCount, onClick, isActive)
    }
}

/**
 * Animated background with an icon and the "(+N min)" label aligned to the end.
 */
@Composable
fun TimeRemainingCard(
    modifier: Modifier
) {
    // The composition result is null until the raw resource has loaded. LottieLoop therefore first
    // receives null and recomposes once the animation is ready.
    val compositionResult = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.anim_reward_card))
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterEnd
    ) {
        // The animation fills the card's height and is nudged 12 dp toward the end edge, behind
        // the end-aligned icon and label row.
        LottieLoop(
            composition = compositionResult.value,
            modifier = Modifier
                .fillMaxHeight()
                .offset(x = 12.dp)
        )
        Row(
            modifier = Modifier.padding(end = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ResIcon(
                iconRes = R.drawable.ic_add_time,
                tint = Color.LightGray
            )
            Spacer(modifier = Modifier.width(6.dp))
            // The minute count is interpolated from c_2.b_5 at each composition. The label is
            // limited to one line, with an ellipsis if the text is too wide.
            android.support.v4.media.session.a_2.c(
                text = "(+${com.bumptech.glide.c_2.b_5} min)",
                style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.W700, textAlign = TextAlign.Center),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                color = Color.LightGray
            )
        }
    }
}


/**
 * Treats the receiver as a dp count and rounds it to whole pixels using the current density. For
 * example, 16 at density 2.0 gives 32 and at density 2.625 gives 42. It must be called from
 * composition because it reads LocalDensity.
 */
@Composable
fun Int.toPx(): Int = with(LocalDensity.current) { this@toPx.dp.roundToPx() }
