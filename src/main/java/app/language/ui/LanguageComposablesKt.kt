/*
 * Builds the language selection screen. LanguageScreen owns the countdown, the interstitial ad
 * controller and back handling, and passes them to LanguageContent, which lays out the top bar,
 * the current language card, the other languages and an ad area. The countdown is kept in
 * milliseconds. It starts at 15000 only for new non-premium users and drops by 1000 each second.
 * While it is above zero, the top bar shows the remaining seconds instead of the apply button, and
 * new users cannot leave with the system back. A failed ad load reported through onAdResult sets
 * the countdown to zero at once.
 */
package app.language.ui

import android.app.Activity
import android.view.WindowManager
import androidx.activity.compose.BackHandler
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.ads.banner.BannerAd
import app.ads.config.AdsConfig
import app.ads.config.NativeAdLayout
import app.ads.interstitial.InterstitialAdController
import app.ads.nativead.AdPlacement
import app.ads.nativead.NativeAdBlock
import app.ads.nativead.NativeAdCard
import app.ads.nativead.RemoveAdsCard
import app.language.components.CurrentLanguageCard
import app.theme.LocalAppColors
import app.theme.LocalAppController
import app.theme.LocalScreenSize
import com.example.vpn.domain.model.LanguageModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.example.vpn.R

/**
 * Shows at most one ad element. New users get BannerAd when c_2.H_3 is 1 or NativeAdCard when it
 * is 2, and nothing for any other value. Returning users get NativeAdBlock. After any of these
 * reports a failed load, returning users get RemoveAdsCard instead and new users get nothing.
 * Every load result is forwarded to onAdResult.
 */
@Composable
fun LanguageAdSection(
    modifier: Modifier = Modifier,
    isNewUser: Boolean,
    onAdResult: (Boolean) -> Unit,
    onRemoveAdsClick: () -> Unit
) {
    val screenSize = LocalScreenSize.current
    // Screen size ordinals 0, 2 and 4 pick the 215dp banner and add horizontal padding to the
    // native card; every other ordinal gets the 65dp banner.
    val useLargeAd = when (screenSize.ordinal) {
        0, 2, 4 -> true
        else -> false
    }
    // Set once a load fails and never cleared while this section stays composed, so recomposition
    // does not bring a failed ad back.
    var adFailed by remember { mutableStateOf(false) }

    // The ad format for new users comes from the remote ad type setting
    if (!adFailed && isNewUser && com.bumptech.glide.c_2.H_3 == 1) {
        BannerAd(
            modifier = Modifier
                .height(if (useLargeAd) 215.dp else 65.dp)
                .fillMaxWidth()
                .background(LocalAppColors.current.adBackground)
                .padding(vertical = 5.dp),
            adUnitId = stringResource(R.string.language_banner_ad),
            onAdResult = { loaded ->
                if (!loaded) adFailed = true
                onAdResult(loaded)
            }
        )
    } else if (!adFailed && isNewUser && com.bumptech.glide.c_2.H_3 == 2) {
        NativeAdCard(
            Modifier
                .fillMaxWidth()
                .height(135.dp)
                .padding(top = 12.dp)
                .then(if (useLargeAd) Modifier.padding(horizontal = 12.dp) else Modifier),
            stringResource(R.string.language_ad),
            NativeAdLayout.NATIVE_7B,
            "LANGUAGE",
            AdPlacement.LANGUAGE
        ) { loaded ->
            if (!loaded) adFailed = true
            onAdResult(loaded)
        }
        // Reports success once when the card first enters composition; a later false from the
        // card's own callback still reaches onAdResult and clears the countdown upstream.
        LaunchedEffect(Unit) {
            onAdResult(true)
        }
    } else if (!adFailed && !isNewUser) {
        NativeAdBlock(
            Modifier
                .fillMaxWidth()
                .height(135.dp)
                .padding(top = 10.dp),
            stringResource(R.string.language_ad),
            NativeAdLayout.NATIVE_7B,
            "language",
            onAdResult = { loaded ->
                if (!loaded) adFailed = true
                onAdResult(loaded)
            }
        )
    } else if (!isNewUser) {
        // Reached only by returning users whose native block has reported a failed load.
        RemoveAdsCard(
            modifier = Modifier
                .padding(top = 10.dp, bottom = 12.dp)
                .padding(horizontal = 12.dp),
            onClick = { onRemoveAdsClick() }
        )
    }
}

/**
 * Keeps the pending selection and the card's expanded flag in rememberSaveable, so both survive
 * configuration changes. Builds the back and apply actions used by the top bar and the wide
 * layout. Lays out two side-by-side columns unless isCompact is true.
 */
@Composable
fun LanguageContent(
    modifier: Modifier = Modifier,
    isNewUser: Boolean,
    languageCode: String,
    countdown: Int,
    queuedItems: SnapshotStateList<Any>,
    onBack: () -> Unit,
    onAdResult: (Boolean) -> Unit,
    adController: InterstitialAdController,
    onContinue: () -> Unit,
    onRemoveAdsClick: () -> Unit
) {
    val context = LocalContext.current
    // Null when the context is not an Activity; it is passed to showAd as is.
    val activity = context as? Activity
    val scope = rememberCoroutineScope()
    // Starts at the current code, which is excluded from otherLanguages, so no row looks selected
    // until the user taps one.
    var selectedLanguage by rememberSaveable { mutableStateOf(languageCode) }
    var expanded by rememberSaveable { mutableStateOf(false) }
    // Computed once from the first languageCode; remember has no key, so a later different
    // languageCode does not rebuild this list.
    val otherLanguages by remember {
        mutableStateOf(LanguageModel.languageModelList.filter { it.languageCode != languageCode })
    }
    val screenSize = LocalScreenSize.current

    Column(
        modifier = modifier
            .background(LocalAppColors.current.background)
            .windowInsetsPadding(WindowInsets.navigationBars)
            .windowInsetsPadding(WindowInsets.statusBars)
            .fillMaxSize()
            .imePadding()
    ) {
        // Ordinals 0 and 2 take the single-column branch below; all others get the two-column
        // layout.
        val isCompact = screenSize.ordinal == 0 || screenSize.ordinal == 2

        // This close action is not gated by the countdown, unlike the system back in
        // LanguageScreen. For new users it finishes the hosting activity when the context is one.
        val onBackClick: () -> Unit = {
            if (isNewUser) {
                (context as? Activity)?.finish()
            } else {
                onBack()
            }
        }
        // The locale is set before the ad is shown, and onContinue runs only from showAd's
        // completion callback.
        val onApplyClick: () -> Unit = {
            scope.launch {
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(selectedLanguage))
                adController.showAd(activity) { onContinue() }
            }
        }

        LanguageTopBar(isNewUser, countdown, onBackClick, onApplyClick)

        if (!isCompact) {
            // Wide screens: current language and actions on the left, the list on the right
            Row(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(12.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.SpaceBetween
                ) {
                    // Throws if languageCode is not in languageModelList, since the result is
                    // asserted non-null.
                    val currentLanguage = LanguageModel.languageModelList.find { it.languageCode == languageCode }!!
                    // Collapsing the card drops any pending pick by resetting selectedLanguage to
                    // the current code. Picking a row writes expanded directly instead of going
                    // through this callback, so the pick is kept.
                    CurrentLanguageCard(
                        isNewUser = isNewUser,
                        model = currentLanguage,
                        expanded = expanded,
                        onExpandedChange = { isExpanded ->
                            expanded = isExpanded
                            if (!isExpanded) selectedLanguage = languageCode
                        }
                    )
                    // Receives the countdown, the queued items and two actions; onApply repeats
                    // the apply steps of onApplyClick.
                    com.bumptech.glide.d_2.c(
                        countdown = countdown,
                        items = queuedItems,
                        onApply = {
                            scope.launch {
                                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(selectedLanguage))
                                adController.showAd(activity) { onContinue() }
                            }
                        },
                        onSkip = {
                            if (countdown == 0) {
                                // Skip does nothing until the countdown reaches 0. After the ad,
                                // new users get the original languageCode applied and continue,
                                // while returning users go back with no locale change.
                                adController.showAd(context as? Activity) {
                                    if (isNewUser) {
                                        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageCode))
                                        onContinue()
                                    } else {
                                        onBack()
                                    }
                                }
                            }
                        }
                    )
                }
                Spacer(modifier = Modifier.width(12.dp))
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.Top
                ) {
                    // Takes weight 1f so the ad section below keeps its own height at the bottom
                    // of the right column.
                    android.support.v4.media.session.a_2.g(
                        modifier = Modifier.weight(1f),
                        contentPadding = PaddingValues(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 12.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // Tapping a row only stores its code as the pending choice and collapses
                        // the card; nothing is applied until onApply or the check button runs.
                        items(otherLanguages) { language ->
                            LanguageItem(
                                item = language,
                                isSelected = language.languageCode == selectedLanguage,
                                onLanguageSelected = { code ->
                                    selectedLanguage = code
                                    expanded = false
                                }
                            )
                        }
                    }
                    LanguageAdSection(
                        isNewUser = isNewUser,
                        onAdResult = { onAdResult(it) },
                        onRemoveAdsClick = { onRemoveAdsClick() }
                    )
                }
            }
        } else {
            // Single-column layout: the current language card comes first, then every other
            // language, with the ad section placed below.
            android.support.v4.media.session.a_2.g(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentPadding = PaddingValues(12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                item {
                    CurrentLanguageCard(
                        isNewUser = isNewUser,
                        model = LanguageModel.languageModelList.find { it.languageCode == languageCode }!!,
                        expanded = expanded,
                        onExpandedChange = { isExpanded ->
                            expanded = isExpanded
                            if (!isExpanded) selectedLanguage = languageCode
                        }
                    )
                }
                items(otherLanguages) { language ->
                    LanguageItem(
                        item = language,
                        isSelected = language.languageCode == selectedLanguage,
                        onLanguageSelected = { code ->
                            selectedLanguage = code
                            expanded = false
                        }
                    )
                }
            }
            LanguageAdSection(
                isNewUser = isNewUser,
                onAdResult = { onAdResult(it) },
                onRemoveAdsClick = { onRemoveAdsClick() }
            )
        }
    }
}

/**
 * Title text for the top bar with a fixed 16sp bold style.
 */
@Composable
fun LanguageLabel(modifier: Modifier = Modifier, text: String) {
    android.support.v4.media.session.a_2.c(
        text = text,
        style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
    )
}

/**
 * A radio-style row for one language. The whole row is the click target with Role.RadioButton,
 * while the RadioButton has a null onClick and only mirrors isSelected.
 */
@Composable
fun LanguageItem(
    modifier: Modifier = Modifier,
    item: LanguageModel,
    isSelected: Boolean,
    onLanguageSelected: (String) -> Unit
) {
    val screenSize = LocalScreenSize.current
    val controller = LocalAppController.current
    // Stays true after the first tap for as long as this row is composed, so the name keeps Medium
    // weight even after another row becomes selected.
    var wasClicked by remember { mutableStateOf(false) }

    // Language rows are always laid out left to right
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // Row padding is 12dp for screen size ordinal 0 and 16dp otherwise.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .selectable(
                    selected = isSelected,
                    onClick = {
                        wasClicked = true
                        onLanguageSelected(item.languageCode)
                    },
                    role = Role.RadioButton
                )
                .padding(if (screenSize.ordinal == 0) 12.dp else 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(12.dp))

            // Language Name
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = item.languageName,
                    style = MaterialTheme.typography.bodyLarge.copy(
                        fontWeight = if (isSelected || wasClicked) FontWeight.Medium else FontWeight.Normal
                    )
                )
                Text(
                    text = item.countryCode,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            // Radio Button
            RadioButton(
                selected = isSelected,
                onClick = null
            )
        }
    }
}

/**
 * Holds the state that must outlive recomposition: the interstitial controller, the countdown and
 * the queued items list, each created once by remember.
 */
@Composable
fun LanguageScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {},
    onExit: () -> Unit = {},
    onContinue: () -> Unit = {},
    isNewUser: Boolean = false,
    languageCode: String = "en",
    onRemoveAdsClick: () -> Unit = {}
) {
    val context = LocalContext.current
    val adController = remember { InterstitialAdController(context) }
    // New users without premium wait 15 seconds before they can continue
    val initialCountdown = remember { if (isNewUser && !AdsConfig.isPremium) 15000 else 0 }
    // In milliseconds: 15000 shows 15 in the top bar and 14000 one second later, while 0 brings up
    // the check button and frees the system back.
    val countdown = remember { mutableIntStateOf(initialCountdown) }
    val queuedItems = remember { SnapshotStateList<Any>() }

    // New users can leave by back only once the countdown is 0, and then through onExit rather
    // than onBack; returning users always go back.
    BackHandler {
        if (isNewUser) {
            if (countdown.intValue == 0) onExit()
        } else {
            onBack()
        }
    }

    // Only new users keep the screen on; the flag is added when the lifecycle reports ON_CREATE.
    LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
        if (isNewUser) {
            (context as? Activity)?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    val controller = LocalAppController.current
    // Steps of 1000 are clamped at 0, so 15000 ends after 15 ticks. If a failed ad zeroes the
    // countdown during a delay, one more clamped step runs and the loop then exits.
    LaunchedEffect(Unit) {
        while (countdown.intValue > 0) {
            delay(1000)
            countdown.intValue = (countdown.intValue - 1000).coerceAtLeast(0)
        }
    }

    // A false ad result sets the countdown to 0, which at once shows the check button and frees
    // the system back; a true result leaves the countdown running.
    LanguageContent(
        isNewUser = isNewUser,
        languageCode = languageCode,
        countdown = countdown.intValue,
        queuedItems = queuedItems,
        onBack = onBack,
        onAdResult = { loaded -> if (!loaded) countdown.intValue = 0 },
        adController = adController,
        onContinue = onContinue,
        onRemoveAdsClick = onRemoveAdsClick
    )
}

/**
 * Shows a close or back icon by isNewUser, and on the right either the remaining whole seconds or
 * the apply button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LanguageTopBar(
    isNewUser: Boolean,
    countdown: Int,
    onBackClick: () -> Unit,
    onApplyClick: () -> Unit
) {
    val screenSize = LocalScreenSize.current
    // Icons are 20dp for screen size ordinal 0 and 24dp otherwise.
    val iconSize = if (screenSize.ordinal == 0) 20.dp else 24.dp
    // Insets are zeroed because LanguageContent's column already pads for the status and
    // navigation bars.
    TopAppBar(
        title = { LanguageLabel(text = "Language") },
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                // Close for new users, whose back finishes the activity; otherwise an
                // auto-mirrored arrow that flips in right-to-left layouts.
                Icon(
                    imageVector = if (isNewUser) Icons.Filled.Close else Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                    modifier = Modifier.size(iconSize)
                )
            }
        },
        actions = {
            if (countdown > 0) {
                // Integer division turns milliseconds into whole seconds, so 14000 shows 14.
                Text(text = (countdown / 1000).toString())
            } else {
                IconButton(onClick = onApplyClick) {
                    Icon(
                        imageVector = Icons.Filled.Check,
                        contentDescription = null,
                        modifier = Modifier.size(iconSize)
                    )
                }
            }
        },
        windowInsets = WindowInsets(0, 0, 0, 0),
        colors = TopAppBarDefaults.topAppBarColors(containerColor = LocalAppColors.current.background)
    )
}
