/*
 * Builds the settings page in Compose: SettingsScreen lays out a top bar, a premium area, a
 * General section, an optional native ad and a Support section, and sends each row's click to a
 * caller callback, a local helper or a bottom sheet. SettingsItem draws one card-style row, and
 * SettingsTopBar draws the title bar with its back button. Screen state lives in SettingsScreen: a
 * saveable selectedIndex that the rows' focus handlers write and a LaunchedEffect reads to move
 * focus on TV, plus flags that open the theme and rating sheets and hide the ad after it reports a
 * failure. Eight FocusRequesters, indexed 0 to 7 in row order, tie the highlighted index to the
 * row that holds focus, and -1 stands for the back button.
 */
package app.ui.settings

import android.app.Activity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.ads.AdConfig
import app.ads.NativeAdType
import app.ads3.OnDemandNativeAd
import app.navigation.AppPreferences
import app.ui.components.AppBottomSheet
import app.ui.components.withNoRippleClick
import app.ui.device.DeviceType
import app.ui.performTrackedClick
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalDeviceType
import app.ui.theme.SectionTitleLineHeight
import app.util.isTvDevice
import com.example.vpn.R
import com.example.vpn.domain.model.LanguageModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(
    modifier: Modifier = Modifier,
    onLanguage: (String) -> Unit = {},
    onRestore: () -> Unit = {},
    onTerms: () -> Unit = {},
    onBack: () -> Unit = {},
    onRate: () -> Unit = {},
    onPremium: () -> Unit = {},
    onShare: () -> Unit = {},
    onManage: () -> Unit = {}
) {

    val context = LocalContext.current
    // Built once per composition and read directly while composing; the language and theme rows
    // take their labels from its languageCode and themeMode.
    val prefs = remember { AppPreferences(context) }

    val scope = rememberCoroutineScope()
    // One requester per focusable row, indexed in on-screen order from 0 (language) to 7
    // (privacy). Adding a row means raising this size, because focusList[8] would throw
    // IndexOutOfBoundsException.
    val focusList = remember { List(8) { FocusRequester() } }

    // Index of the highlighted row, saved across configuration changes. Values 0 to 7 match rows
    // and focusList entries, and the top bar sets -1 when its back button takes focus, which
    // matches no row.
    var selectedIndex by rememberSaveable { mutableIntStateOf(0) }
    // Null when the context is not an Activity; both sheets receive it as is.
    val activity = context as? Activity

    // On TV the highlighted row follows D-pad focus
    LaunchedEffect(selectedIndex) {
        // Runs on every change of selectedIndex, including the first composition with 0, so on TV
        // the language row takes focus on entry. getOrNull turns -1 into null, so focusing the
        // back button pulls no focus back into the list.
        if (isTvDevice(context)) {
            focusList.getOrNull(selectedIndex)?.requestFocus()
        }
    }

    // Skipping the partial step makes the sheet open at full height. The theme sheet and the
    // rating sheet share this one state object.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    var showThemeDialog by remember { mutableStateOf(false) }
    var showRateDialog by remember { mutableStateOf(false) }
    // Uses plain remember rather than rememberSaveable, so once the ad callback sets it, the ad
    // slot stays hidden until this screen leaves composition and is composed again.
    var adLoadFailed by remember { mutableStateOf(false) }

    // The device type from the theme's composition local picks the banner art and text width.
    // Large means tablet landscape or desktop, and every other type gets the default banner.
    val isMobilePortrait = LocalDeviceType.current == DeviceType.MOBILE_PORTRAIT
    val isLargeScreen = LocalDeviceType.current == DeviceType.TABLET_LANDSCAPE ||
        LocalDeviceType.current == DeviceType.DESKTOP

    // Each sheet is composed only while its flag is true. The sheet's own dismiss and the
    // content's onDismiss both clear that flag, which removes the sheet on the next recomposition.
    // The c_2.F call sits in the composition body, so it runs again on each recomposition while
    // the flag stays true.
    if (showThemeDialog) {
        com.bumptech.glide.c_2.F(context, "theme_sht_dspld")
        AppBottomSheet({ showThemeDialog = false }, sheetState) {
            ThemeSheetContent(
                activity = activity,
                context = context,
                prefs = prefs,
                scope = scope,
                onDismiss = { showThemeDialog = false }
            )
        }
    }

    // Follows the same pattern as the theme sheet. The rating content receives the caller's
    // onRate, so the rating action goes through the outer callback.
    if (showRateDialog) {
        com.bumptech.glide.c_2.F(context, "rate_us_sht_dspld")
        AppBottomSheet({ showRateDialog = false }, sheetState) {
            RatingUsScreen(
                context = context,
                scope = scope,
                onRateApp = onRate,
                activity = activity,
                onDismiss = { showRateDialog = false }
            )
        }
    }

    // Insets are applied in this order: status bar, navigation bar, an extra 19dp at the bottom,
    // then the display cutout. This keeps the content clear of the system bars and any cutout.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background)
            .windowInsetsPadding(WindowInsets.statusBars)
            .windowInsetsPadding(WindowInsets.navigationBars)
            .padding(bottom = 19.dp)
            .displayCutoutPadding()
    ) {

        // Back goes through performTrackedClick with the caller's onBack. Focusing the back button
        // sets selectedIndex to -1, so no row stays highlighted.
        SettingsTopBar(
            modifier = Modifier.padding(horizontal = 12.dp),
            onBack = { performTrackedClick(context, onBack) },
            onFocused = { selectedIndex = -1 }
        )

        // Only this inner column scrolls, so the top bar stays fixed. Its 18dp bottom padding is
        // part of the scrolled content and appears after the last row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(bottom = 18.dp)
        ) {

            // TV devices skip the premium area entirely. Elsewhere, non-premium users see the
            // banner and premium users see the manage card.
            if (!isTvDevice(context)) {
                if (!AdConfig.isPremium) {
                    // Premium promotion banner
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp)
                    ) {
                        // matchParentSize makes the image take whatever size the Row gives the Box
                        // without adding to it, and FillBounds stretches the art to that size. For
                        // example, a portrait phone gets the portrait banner, a tablet in
                        // landscape or a desktop gets the large one, and any other type gets the
                        // default.
                        Image(
                            painter = painterResource(
                                if (isMobilePortrait) R.drawable.img_premium_banner_portrait else if (isLargeScreen) R.drawable.img_premium_banner_large else R.drawable.img_premium_banner
                            ),
                            contentDescription = null,
                            modifier = Modifier.matchParentSize(),
                            contentScale = ContentScale.FillBounds
                        )
                        // The whole row, text and crown alike, is the tap target for onPremium,
                        // and it shows the default clickable indication.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 14.dp, end = 9.dp)
                                .padding(vertical = 5.dp)
                                .clickable { onPremium() },
                            horizontalArrangement = Arrangement.spacedBy(11.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The text column takes 70% of the width available to it in portrait
                            // and 40% otherwise, leaving the rest for the crown image.
                            Column(
                                modifier = Modifier.fillMaxWidth(if (isMobilePortrait) 0.7f else 0.4f),
                                verticalArrangement = Arrangement.spacedBy(5.dp)
                            ) {
                                android.support.v4.media.session.a_2.c(
                                    text = stringResource(R.string.settings_premium_title),
                                    style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold),
                                    color = Color.White
                                )
                                android.support.v4.media.session.a_2.c(
                                    text = stringResource(R.string.settings_premium_desc),
                                    style = TextStyle(
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Medium,
                                        lineHeight = 1.2.em
                                    ),
                                    color = Color.White.copy(alpha = 0.75f)
                                )
                            }
                            Image(
                                painter = painterResource(R.drawable.ic_premium_crown),
                                contentDescription = null,
                                modifier = Modifier
                                    .widthIn(min = 40.dp)
                                    .wrapContentSize()
                            )
                        }
                    }
                } else {
                    // Premium users get a bordered card whose click calls onManage with no
                    // indication drawn. The card color matches the page background, so only the
                    // 1dp border outlines it.
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 18.dp)
                            .padding(top = 10.dp, bottom = 18.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) { onManage() },
                        shape = RoundedCornerShape(12.dp),
                        colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.background),
                        border = BorderStroke(1.dp, LocalAppColors.current.border)
                    ) {
                        PremiumActiveContent()
                    }
                }
            }

            // General Section
            Text(
                text = stringResource(R.string.settings_general),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 22.dp),
                color = LocalAppColors.current.sectionTitle,
                fontSize = 16.sp,
                fontWeight = com.bumptech.glide.c_2.v(),
                fontFamily = FontFamily(Font(R.font.redhatdisplay_regular)),
                textAlign = TextAlign.Start,
                lineHeight = SectionTitleLineHeight,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // The language row joins the focus system only on TV; elsewhere it gets a bare
            // Modifier, and its isSelected check below also requires TV.
            val languageModifier = if (isTvDevice(context)) {
                Modifier
                    .focusRequester(focusList[0])
                    .onFocusChanged { if (it.isFocused) selectedIndex = 0 }
            } else {
                Modifier
            }
            // Looks up the saved code in the model list. A code with no matching model shows the
            // literal "en" in place of a language name.
            val languageName = LanguageModel.getLanguageModelList()
                .firstOrNull { prefs.languageCode == it.languageCode }
                ?.languageName ?: "en"
            // The click passes the current saved code to onLanguage. No iconRes is given, so the
            // row uses SettingsItem's default language icon.
            SettingsItem(
                modifier = languageModifier,
                title = stringResource(R.string.settings_language),
                description = languageName,
                showDescription = true,
                isSelected = selectedIndex == 0 && isTvDevice(context),
                onClick = { onLanguage(prefs.languageCode) },
                cornerRadius = 20.dp
            )

            // From here on, every row is focusable on any device and is highlighted whenever
            // selectedIndex equals its index. The theme label maps "system_default" and
            // "light_mode" to their strings, and any other value, unknown ones included, shows the
            // dark-mode string.
            SettingsItem(
                modifier = Modifier
                    .focusRequester(focusList[1])
                    .onFocusChanged { if (it.isFocused) selectedIndex = 1 },
                iconRes = R.drawable.ic_settings_theme,
                title = stringResource(R.string.settings_theme),
                description = stringResource(
                    when (prefs.themeMode) {
                        "system_default" -> R.string.theme_system_default
                        "light_mode" -> R.string.theme_light_mode
                        else -> R.string.theme_dark_mode
                    }
                ),
                showDescription = true,
                isSelected = selectedIndex == 1,
                onClick = { showThemeDialog = true },
                cornerRadius = 20.dp
            )

            // This row hands onRestore to performTrackedClick together with the number 7; two of
            // the Support rows below do the same with 8 and 9.
            SettingsItem(
                modifier = Modifier
                    .focusRequester(focusList[2])
                    .onFocusChanged { if (it.isFocused) selectedIndex = 2 },
                iconRes = R.drawable.ic_settings_tunnel,
                title = stringResource(R.string.settings_split_tunneling),
                description = stringResource(R.string.settings_split_tunneling_desc),
                showDescription = true,
                isSelected = selectedIndex == 2,
                onClick = { performTrackedClick(context, onRestore, 7) },
                cornerRadius = 20.dp
            )

            // The ad slot depends only on c_2.x and the failure flag, and x=0 hides it. Worked
            // cases: x=1 gives 80dp, no side padding, the regular label, NATIVE_3A and 0.5f. x=2
            // gives 80dp, 12dp padding, the large label, NATIVE_3A_2ND and 0f. x=3 gives 140dp,
            // 12dp, the large label, NATIVE_7B and 0.5f. Any other nonzero value behaves like 1,
            // except that the last argument is 0f.
            if (!adLoadFailed && com.bumptech.glide.c_2.x != 0) {
                // The trailing lambda sets adLoadFailed, so the next recomposition drops this
                // whole call and the slot it occupied.
                OnDemandNativeAd(
                    Modifier
                        .height(
                            if (com.bumptech.glide.c_2.x != 2 && com.bumptech.glide.c_2.x == 3) 140.dp else 80.dp
                        )
                        .padding(
                            horizontal = if (com.bumptech.glide.c_2.x != 2 && com.bumptech.glide.c_2.x != 3) 0.dp else 12.dp
                        )
                        .padding(top = 12.dp),
                    stringResource(
                        if (com.bumptech.glide.c_2.x != 2 && com.bumptech.glide.c_2.x != 3) R.string.settings_native_ad else R.string.settings_native_ad_large
                    ),
                    when (com.bumptech.glide.c_2.x) {
                        2 -> NativeAdType.NATIVE_3A_2ND
                        3 -> NativeAdType.NATIVE_7B
                        else -> NativeAdType.NATIVE_3A
                    },
                    "settings",
                    if (com.bumptech.glide.c_2.x == 1 || com.bumptech.glide.c_2.x == 3) 0.5f else 0f
                ) { adLoadFailed = true }
            }

            Text(
                text = stringResource(R.string.settings_support),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 22.dp),
                color = LocalAppColors.current.sectionTitle,
                fontSize = 16.sp,
                fontWeight = com.bumptech.glide.c_2.v(),
                fontFamily = FontFamily(Font(R.font.redhatdisplay_regular)),
                textAlign = TextAlign.Start,
                lineHeight = SectionTitleLineHeight,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Rows without showDescription show only the title. The Support rows keep indices 3 to
            // 7, so the TV focus order matches the order on screen.
            SettingsItem(
                modifier = Modifier
                    .focusRequester(focusList[3])
                    .onFocusChanged { if (it.isFocused) selectedIndex = 3 },
                iconRes = R.drawable.ic_settings_faq,
                title = stringResource(R.string.settings_faqs),
                isSelected = selectedIndex == 3,
                onClick = { performTrackedClick(context, onShare, 8) },
                cornerRadius = 20.dp
            )

            // Opens the local rating sheet instead of calling a caller callback; the rating action
            // reaches onRate through RatingUsScreen.
            SettingsItem(
                modifier = Modifier
                    .focusRequester(focusList[4])
                    .onFocusChanged { if (it.isFocused) selectedIndex = 4 },
                iconRes = R.drawable.ic_settings_rate,
                title = stringResource(R.string.rate_us_title),
                isSelected = selectedIndex == 4,
                onClick = { showRateDialog = true },
                cornerRadius = 20.dp
            )

            SettingsItem(
                modifier = Modifier
                    .focusRequester(focusList[5])
                    .onFocusChanged { if (it.isFocused) selectedIndex = 5 },
                iconRes = R.drawable.ic_settings_feedback,
                title = stringResource(R.string.settings_feedback),
                isSelected = selectedIndex == 5,
                onClick = { performTrackedClick(context, onTerms, 9) },
                cornerRadius = 20.dp
            )

            // This row and the privacy row call openFeedback and openPrivacyPolicy with the
            // composition's scope and context, not a caller callback, so the screen's parameters
            // cannot redirect them.
            SettingsItem(
                modifier = Modifier
                    .focusRequester(focusList[6])
                    .onFocusChanged { if (it.isFocused) selectedIndex = 6 },
                iconRes = R.drawable.ic_settings_share,
                title = stringResource(R.string.settings_share),
                isSelected = selectedIndex == 6,
                onClick = { openFeedback(scope, context) },
                cornerRadius = 20.dp
            )

            SettingsItem(
                modifier = Modifier
                    .focusRequester(focusList[7])
                    .onFocusChanged { if (it.isFocused) selectedIndex = 7 },
                iconRes = R.drawable.ic_settings_privacy,
                title = stringResource(R.string.settings_privacy_policy),
                isSelected = selectedIndex == 7,
                onClick = { openPrivacyPolicy(scope, context) },
                cornerRadius = 20.dp
            )
        }
    }
}

/**
 * Draws one settings row as a bordered card holding an icon, the title and an optional
 * description. The caller's modifier comes first, so its focus handling wraps the click, padding
 * and highlight added here. Selection changes only the row's appearance; the caller decides which
 * row is selected.
 */
@Composable
fun SettingsItem(
    modifier: Modifier,
    iconRes: Int = R.drawable.ic_settings_language,
    title: String,
    description: String = "",
    showDescription: Boolean = false,
    isSelected: Boolean,
    onClick: () -> Unit,
    cornerRadius: Dp
) {
    // Portrait phones get tighter spacing: 12dp instead of 16dp vertically, 16dp instead of 20dp
    // horizontally, and 14dp instead of 16dp for the value named iconSize.
    val isMobilePortrait = LocalDeviceType.current == DeviceType.MOBILE_PORTRAIT
    val verticalPadding = if (isMobilePortrait) 12.dp else 16.dp
    val horizontalPadding = if (isMobilePortrait) 16.dp else 20.dp
    val iconSize = if (isMobilePortrait) 14.dp else 16.dp

    // The padding comes after the click and sits outside the card, with no bottom value. Each
    // row's top padding therefore forms the gap to the row above, and that gap is also tappable.
    val itemModifier = modifier
        .withNoRippleClick { onClick() }
        .padding(start = horizontalPadding, top = verticalPadding, end = horizontalPadding)

    // Selected rows are slightly enlarged and outlined
    val selectedModifier = if (isSelected) {
        // Added after the outer padding, so the 2% scale and the outline apply to the card itself.
        // The 1.8dp outline uses the same cornerRadius as the card shape and is drawn over the
        // card's 1.5dp border.
        Modifier
            .scale(1.02f)
            .border(1.8.dp, LocalAppColors.current.selectedBorder, RoundedCornerShape(cornerRadius))
    } else {
        Modifier
    }

    Card(
        modifier = itemModifier.then(selectedModifier),
        shape = RoundedCornerShape(cornerRadius),
        colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.card),
        border = BorderStroke(1.5.dp, LocalAppColors.current.border)
    ) {
        // iconSize is used as the inner padding and the gap between icon and text; the Icon itself
        // is not sized by it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(iconSize),
            horizontalArrangement = Arrangement.spacedBy(iconSize),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(painter = painterResource(iconRes), contentDescription = null)
            Column {
                Text(text = title)
                // The description is hidden whenever showDescription is false, even if a text is
                // passed, so rows that omit both never show the empty default.
                if (showDescription) {
                    Text(text = description)
                }
            }
        }
    }
}

/**
 * A Material3 top bar with a fixed title and a back button. onFocused fires each time that button
 * gains focus, which lets the screen clear its row highlight.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsTopBar(
    modifier: Modifier,
    onBack: () -> Unit,
    onFocused: () -> Unit
) {
    TopAppBar(
        title = { Text(text = stringResource(R.string.settings)) },
        navigationIcon = {
            IconButton(
                onClick = onBack,
                modifier = Modifier.onFocusChanged { if (it.isFocused) onFocused() }
            ) {
                Icon(painter = painterResource(R.drawable.ic_arrow_back), contentDescription = null)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = LocalAppColors.current.card)
    )
}
