/*
 * Compose building blocks for an exit sheet, a rating card, a theme picker and small confirm
 * layouts, all as functions on one object that holds no state of its own. drawMainScreen shows the
 * drawEmptyState rating prompt the first time it is composed. On later compositions it shows a
 * native ad instead, and switches to AdContent once the ad reports failure. An upgrade bar at the
 * bottom of drawMainScreen receives focus on entry. drawSettingsScreen stacks three
 * drawThemeOption rows, keeps the choice as a string key, hides the caller's SheetState and only
 * then reports the key. drawCard hosts such content in a ModalBottomSheet driven by that same
 * SheetState.
 */
package app.paywall

import android.app.Activity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ads2.NativeAdScreen
import app.ads3.AdContent
import app.navigation.AppPreferences
import app.review.handleExitRating
import app.review.trackRateUsShown
import app.splash2.DeviceType
import app.theme.LocalAppColors
import app.theme.LocalDeviceType
import app.ui.components.AppIconButton
import app.ui.modifier.noRippleClickable
import app.ui.text.BodyText
import com.example.vpn.R

/**
 * Every piece of UI state lives in the calling composition through remember, so each call site
 * gets its own selection, focus and ad-failure flags.
 */
object SettingsScreen {

    /**
     * Exit screen: the first time it asks for a rating, afterwards it shows a native ad
     * (or [AdContent] once the ad reports a failure). A focusable bar at the bottom triggers [onUpgrade].
     */
    @Composable
    fun drawMainScreen(
        modifier: Modifier = Modifier,
        onUpgrade: () -> Unit,
        onSettingsClick: () -> Unit,
        scope: CoroutineScope,
        onFeedback: () -> Unit,
        activity: Activity,
        onAdClick: () -> Unit
    ) {
        val colors = LocalAppColors.current
        val focusRequester = remember { FocusRequester() }
        // Keyed on Unit, so focus is requested once when the screen enters composition. The
        // requester is attached to the upgrade bar below, which is composed on both branches, so
        // it is always bound when the effect runs.
        LaunchedEffect(Unit) { focusRequester.requestFocus() }
        // Despite its name, this holds the failure flag reported by the native ad. While it is
        // false the ad is drawn, and once it becomes true AdContent replaces it.
        val isAdLoading = remember { mutableStateOf(false) }
        val context = LocalContext.current
        // Remembered so the preferences wrapper is created once per composition rather than on
        // every recomposition.
        val store = remember { AppPreferences(context) }
        // The rating prompt is shown only once; the flag is stored as soon as it is displayed
        val hasShown = remember { store.preferences.getBoolean("is_exit_rate_us_shown", false) }
        
        Column(modifier = Modifier.fillMaxWidth()) {
            if (!hasShown) {
                // Tracking is keyed on Unit, so it fires once per entry into composition and not
                // on each recomposition of this branch.
                LaunchedEffect(Unit) { trackRateUsShown(context) }
                // This write sits in the composable body, so it repeats on every recomposition of
                // this branch. That is harmless because the value written is always true, and
                // apply() commits it asynchronously.
                store.preferences.edit().putBoolean("is_exit_rate_us_shown", true).apply()
                AppIconButton(
                    modifier = Modifier.padding(top = 14.dp, end = 18.dp).align(Alignment.End),
                    iconRes = R.drawable.ic_sheet_close,
                    tint = colors.onBackground,
                    onClick = { onSettingsClick() }
                )
                // The chosen rating is handed, together with the close, feedback and activity
                // callbacks, to handleExitRating, which decides what follows.
                drawEmptyState(
                    modifier = Modifier.fillMaxWidth().padding(start = 12.dp, end = 12.dp, bottom = 14.dp),
                    onAction = { rating ->
                        handleExitRating(rating, onSettingsClick, scope, context, onFeedback, activity)
                    }
                )
            } else {
                // The Box is 45 by 25 dp, but padding of 10 on top and 8 on the bottom leaves 45
                // by 7 dp for the clip and background, which draws a small pill.
                Box(
                    modifier = Modifier.width(45.dp).height(25.dp)
                        .padding(top = 10.dp, bottom = 8.dp)
                        .align(Alignment.CenterHorizontally)
                        .clip(CircleShape)
                        .background(colors.background)
                ) {}
                // When onResult reports failed = true, the branch switches to AdContent. The
                // AdContent branch never resets the flag, so the screen stays there for the rest
                // of this composition.
                if (!isAdLoading.value) {
                    NativeAdScreen.drawAdContent(
                        modifier = Modifier.height(215.dp).fillMaxWidth()
                            .background(colors.cardBackground)
                            .padding(vertical = 5.dp),
                        label = stringResource(R.string.exit_native_ad),
                        onResult = { failed -> isAdLoading.value = failed }
                    )
                    // This spacer only belongs to the native-ad branch. AdContent supplies its own
                    // bottom padding instead.
                    Spacer(Modifier.height(14.dp))
                } else {
                    AdContent.draw(
                        modifier = Modifier.padding(bottom = 12.dp).padding(horizontal = 12.dp),
                        onClick = { onAdClick() }
                    )
                }
            }
            // Mirrors the bar's focus state, so a 2 dp border appears only while the bar is
            // focused. RoundedCornerShape(0) keeps the border's corners square.
            val showForced = remember { mutableStateOf(false) }
            // Both the Box and the Text inside it call onUpgrade, so the bar reacts to a tap
            // anywhere on it as well as to focus-based clicks.
            Box(
                modifier = Modifier.fillMaxWidth()
                    .background(colors.background)
                    .focusRequester(focusRequester)
                    .onFocusChanged { showForced.value = it.isFocused }
                    .noRippleClickable { onUpgrade() }
                    .then(
                        if (showForced.value) Modifier.border(2.dp, colors.focusBorder, RoundedCornerShape(0))
                        else Modifier
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Limited to one line and ellipsized, so a long translation never makes the bar
                // taller.
                Text(
                    text = stringResource(R.string.exit_upgrade_bar),
                    modifier = Modifier.padding(18.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { onUpgrade() }
                        .fillMaxWidth(),
                    color = colors.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(R.font.redhatdisplay_regular)),
                    textAlign = TextAlign.Center,
                    lineHeight = TextUnit.Unspecified,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }

    /**
     * [drawMainScreen] in compiled form, as the exit sheet's body (app.home.SettingsRowLambda)
     * calls it on the class: its parameters in order, then the composer and the changed flags; a
     * null modifier is the default.
     */
    @JvmStatic
    fun drawMainScreen(
        modifier: Modifier?,
        onUpgrade: () -> Unit,
        onSettingsClick: () -> Unit,
        scope: CoroutineScope,
        onFeedback: () -> Unit,
        activity: Activity,
        onAdClick: () -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        // Wraps the composable overload, substituting the plain Modifier when the caller passes
        // null.
        val content: @Composable () -> Unit = {
            drawMainScreen(modifier ?: Modifier, onUpgrade, onSettingsClick, scope, onFeedback, activity, onAdClick)
        }
        // The wrapper lambda is invoked directly with the given composer and a changed value of 0.
        @Suppress("UNCHECKED_CAST")
        (content as Any as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * Lays out an OK button centred at the top with a Cancel text button centred below it. Both
     * labels come from the platform's own strings, and both callbacks default to no-ops.
     */
    @Composable
    fun drawPlaceholder(onClick: () -> Unit = {}, onRetry: () -> Unit = {}) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val (primaryButton, secondaryButton) = createRefs()
            Button(
                onClick = onClick,
                modifier = Modifier.constrainAs(primaryButton) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            ) { Text(stringResource(android.R.string.ok)) }
            TextButton(
                onClick = onRetry,
                modifier = Modifier.constrainAs(secondaryButton) {
                    top.linkTo(primaryButton.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            ) { Text(stringResource(android.R.string.cancel)) }
        }
    }

    /**
     * The switch is fully controlled by the caller. Toggling it calls onClick and ignores the new
     * value, so it only moves when the caller passes a different checked. Tapping the label calls
     * onLongClick.
     */
    @Composable
    fun drawOptionButton(onClick: () -> Unit, checked: Boolean, label: String, onLongClick: () -> Unit) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val (labelRef, switchRef) = createRefs()
            // The label is pinned to the start and the switch to the end, each centred vertically,
            // so a long label can run under the switch.
            Text(
                text = label,
                modifier = Modifier
                    .clickable { onLongClick() }
                    .constrainAs(labelRef) {
                        start.linkTo(parent.start)
                        centerVerticallyTo(parent)
                    }
            )
            Switch(
                checked = checked,
                onCheckedChange = { onClick() },
                modifier = Modifier.constrainAs(switchRef) {
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                }
            )
        }
    }

    /**
     * Rating prompt: title, description and a rating bar that reports the chosen rating.
     */
    @Composable
    fun drawEmptyState(modifier: Modifier, onAction: (Int) -> Unit) {
        val colors = LocalAppColors.current
        Column(modifier = modifier) {
            c_2.b(
                text = stringResource(R.string.rate_us_title),
                modifier = Modifier.fillMaxWidth(),
                color = colors.primary
            )
            Spacer(modifier = Modifier.height(6.dp))
            BodyText(
                text = stringResource(R.string.rate_us_prompt),
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The rating reported by d_2.e is forwarded unchanged to onAction.
            d_2.e(Modifier.fillMaxWidth(), onRatingChanged = { onAction(it) })
        }
    }

    /**
     * Rating card: the texts follow the chosen rating (0 = none yet) and the bottom card
     * reports it through [onSelect].
     */
    @Composable
    fun drawLevelCard(modifier: Modifier = Modifier, onClick: () -> Unit, onSelect: (Int) -> Unit) {
        val colors = LocalAppColors.current
        // Starts at 0, meaning no rating yet, and is updated only by the rating bar's callback
        // further down.
        val selectedLevel = remember { mutableIntStateOf(0) }
        Column(modifier = Modifier.fillMaxWidth()) {
            // The close button calls onClick alone, so dismissing this way never reports a rating
            // through onSelect.
            AppIconButton(
                modifier = Modifier.padding(top = 14.dp, end = 18.dp).align(Alignment.End),
                iconRes = R.drawable.ic_sheet_close,
                tint = colors.onBackground,
                onClick = { onClick() }
            )
            Column {
                c_2.b(
                    text = stringResource(R.string.rate_us_title),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp),
                    color = colors.primary
                )
                c_2.b(
                    text = when (selectedLevel.intValue) {
                        1 -> stringResource(R.string.rating_title_1)
                        2 -> stringResource(R.string.rating_title_2)
                        3 -> stringResource(R.string.rating_title_3)
                        4 -> stringResource(R.string.rating_title_4)
                        5 -> stringResource(R.string.rating_title_5)
                        else -> stringResource(R.string.rating_title_none)
                    },
                    modifier = Modifier.padding(top = 4.dp).padding(horizontal = 15.dp).fillMaxWidth(),
                    color = colors.onBackground,
                    fontFamily = FontFamily(Font(R.font.redhatdisplay_regular)),
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(modifier = Modifier.height(8.dp))
                BodyText(
                    text = when (selectedLevel.intValue) {
                        1 -> stringResource(R.string.rating_text_1)
                        2 -> stringResource(R.string.rating_text_2)
                        3 -> stringResource(R.string.rating_text_3)
                        4 -> stringResource(R.string.rating_text_4)
                        5 -> stringResource(R.string.rating_text_5)
                        else -> stringResource(R.string.rating_text_none)
                    },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp),
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(modifier = Modifier.height(12.dp))
                // Every rating the bar reports overwrites selectedLevel, and that recomposes both
                // texts above and the card colour below.
                d_2.e(
                    Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                    false,
                    onRatingChanged = { selectedLevel.intValue = it }
                )
            }
            // Mirrors the card's focus state, so a circular 2 dp focus border is drawn only while
            // the card is focused.
            val isFocused = remember { mutableStateOf(false) }
            Card(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 15.dp, vertical = 12.dp)
                    .onFocusChanged { isFocused.value = it.isFocused }
                    .noRippleClickable {
                        // onSelect runs before onClick, so a rating of 4 produces onSelect(4)
                        // followed by onClick. At 0 only the colour changes; tapping still reports
                        // 0.
                        onSelect(selectedLevel.intValue)
                        onClick()
                    }
                    .then(
                        if (isFocused.value) Modifier.border(2.dp, colors.focusBorder, CircleShape)
                        else Modifier
                    ),
                shape = CircleShape,
                colors = CardDefaults.cardColors(
                    containerColor = if (selectedLevel.intValue != 0) colors.primary else colors.disabled
                )
            ) {
                Text(
                    text = stringResource(android.R.string.ok),
                    modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    /**
     * Detailed option for a theme like Light Mode or Dark Mode.
     * Sizes depend on whether the device is a phone in portrait.
     */
    @Composable
    fun drawThemeOption(
        modifier: Modifier = Modifier,
        iconRes: Int,
        label: String,
        selected: Boolean,
        enabled: Boolean = false,
        onSelect: FocusRequester = FocusRequester(),
        onClick: () -> Unit
    ) {
        val colors = LocalAppColors.current
        // On a portrait phone the option uses 18 dp vertical and 12 dp horizontal padding, a 40 dp
        // icon and a 20 dp corner radius. Every other device type gets 12, 18, 30 and 16 dp.
        val isMobilePortrait = LocalDeviceType.current == DeviceType.MOBILE_PORTRAIT
        val verticalPadding = if (isMobilePortrait) 18.dp else 12.dp
        val horizontalPadding = if (isMobilePortrait) 12.dp else 18.dp
        val iconSize = if (isMobilePortrait) 40.dp else 30.dp
        val cornerRadius = if (isMobilePortrait) 20.dp else 16.dp
        // Drives the extra 2 dp focus border. That border reuses the card's corner radius so it
        // follows the card's outline.
        val isFocused = remember { mutableStateOf(false) }
        // The padding comes after the click and focus modifiers, so the outer margin is part of
        // the touch area. The focus border comes after the padding, so it hugs the card itself.
        Card(
            modifier = modifier
                // only the option flagged with [enabled] takes the focus requester
                .then(if (enabled) Modifier.focusRequester(onSelect) else Modifier)
                .onFocusChanged { isFocused.value = it.isFocused }
                .noRippleClickable { onClick() }
                .padding(start = 14.dp, top = 12.dp, end = 14.dp)
                .then(
                    if (isFocused.value) Modifier.border(BorderStroke(2.dp, colors.focusBorder), RoundedCornerShape(cornerRadius))
                    else Modifier
                ),
            shape = RoundedCornerShape(cornerRadius),
            colors = CardDefaults.cardColors(
                containerColor = if (selected) colors.selectedContainer else colors.surface
            ),
            border = BorderStroke(1.dp, if (!selected) colors.outline else colors.primary)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding, vertical = verticalPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With an unspecified tint, the drawable is shown in its own colours.
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(iconSize),
                    tint = Color.Unspecified
                )
                Text(text = label, modifier = Modifier.weight(1f).padding(horizontal = horizontalPadding))
                // With onClick set to null, the radio button does not handle input itself.
                // Selection comes only from the card's click, and the button simply reflects
                // selected.
                RadioButton(selected = selected, onClick = null)
            }
        }
    }

    /**
     * Bottom sheet with rounded top corners hosting [content].
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun drawCard(onClick: () -> Unit, shape: SheetState, content: @Composable () -> Unit) {
        val colors = LocalAppColors.current
        // Dismissing the sheet by swiping or tapping outside calls onClick. Visibility is driven
        // by the SheetState passed in as shape.
        ModalBottomSheet(
            onDismissRequest = { onClick() },
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
            sheetState = shape,
            shape = RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
            containerColor = colors.surface,
            dragHandle = {}
        ) {
            content()
        }
    }

    @Composable
    @JvmStatic
    fun drawConfirmDialog(enabled: Boolean = false, onConfirm: () -> Unit, onDismiss: () -> Unit = {}, onCancel: () -> Unit) {
        // On entry, focus goes to the confirm button, which is the one attached to this requester.
        val focusRequester = remember { FocusRequester() }
        LaunchedEffect(Unit) { focusRequester.requestFocus() }
        // The confirm button is pinned to the top end, and the cancel button sits directly to its
        // start on the same row.
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            val (confirmButton, cancelButton) = createRefs()
            Button(
                onClick = onConfirm,
                enabled = enabled,
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .constrainAs(confirmButton) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
            ) { Text(stringResource(android.R.string.ok)) }
            // onCancel runs before onDismiss. onDismiss defaults to a no-op, so callers may pass
            // only onCancel.
            TextButton(
                onClick = {
                    onCancel()
                    onDismiss()
                },
                modifier = Modifier.constrainAs(cancelButton) {
                    top.linkTo(parent.top)
                    end.linkTo(confirmButton.start)
                }
            ) { Text(stringResource(android.R.string.cancel)) }
        }
    }

    /**
     * Theme picker (system default, light, dark). The button hides the sheet and then
     * reports the chosen value through [onLanguage]; [title] is the initially selected value.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun drawSettingsScreen(
        modifier: Modifier = Modifier,
        onBack: () -> Unit = {},
        shape: SheetState = rememberModalBottomSheetState(),
        title: String = "",
        onLanguage: (String) -> Unit = {}
    ) {
        val colors = LocalAppColors.current
        // Seeded from title only on first composition. Later changes to title do not reset the
        // choice. A title other than the three keys leaves no option selected.
        val selectedTheme = remember { mutableStateOf(title) }
        val scope = rememberCoroutineScope()
        val focusRequester = remember { FocusRequester() }
        // Focus lands on the system default option, because it is the only row given this
        // requester and enabled = true.
        LaunchedEffect(Unit) { focusRequester.requestFocus() }

        Column(modifier = Modifier.fillMaxWidth()) {
            AppIconButton(
                modifier = Modifier.padding(top = 14.dp, end = 22.dp).align(Alignment.End).size(28.dp),
                iconRes = R.drawable.ic_sheet_close,
                tint = colors.onBackground,
                onClick = { onBack() }
            )
            c_2.b(
                text = stringResource(R.string.theme_title),
                modifier = Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp).offset(y = (-12).dp),
                textAlign = TextAlign.Center
            )
            // Each row compares the shared state against its own key and sets that key when
            // clicked. Only one row can therefore show as selected at a time.
            drawThemeOption(Modifier, R.drawable.ic_theme_system_default, stringResource(R.string.theme_system_default), selectedTheme.value == "system_default", true, focusRequester, { selectedTheme.value = "system_default" })
            drawThemeOption(Modifier, R.drawable.ic_theme_light_mode, stringResource(R.string.theme_light_mode), selectedTheme.value == "light_mode", false, onClick = { selectedTheme.value = "light_mode" })
            drawThemeOption(Modifier.padding(bottom = 20.dp), R.drawable.ic_theme_dark_mode, stringResource(R.string.theme_dark_mode), selectedTheme.value == "dark_mode", false, onClick = { selectedTheme.value = "dark_mode" })
            // Mirrors the confirm button's focus, so it can draw a circular 2 dp border while
            // focused.
            val showPaywall = remember { mutableStateOf(false) }
            // The sheet is hidden in a coroutine, and onLanguage receives the chosen key only when
            // that job completes. invokeOnCompletion also fires if the job is cancelled, so the
            // key is reported either way.
            Button(
                onClick = {
                    scope.launch { shape.hide() }.invokeOnCompletion { onLanguage(selectedTheme.value) }
                },
                modifier = Modifier.fillMaxWidth(0.9f)
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = 12.dp)
                    .onFocusChanged { showPaywall.value = it.isFocused }
                    .noRippleClickable {
                        // Repeats the button's own onClick flow, so focus-based clicks also hide
                        // the sheet before reporting the key.
                        scope.launch { shape.hide() }.invokeOnCompletion { onLanguage(selectedTheme.value) }
                    }
                    .then(
                        if (showPaywall.value) Modifier.border(BorderStroke(2.dp, colors.focusBorder), CircleShape)
                        else Modifier
                    ),
                colors = ButtonDefaults.buttonColors(containerColor = colors.primary),
                contentPadding = PaddingValues(vertical = 16.dp)
            ) {
                // Uses the platform's OK string, as the other confirm buttons in this object do.
                Text(text = stringResource(android.R.string.ok))
            }
        }
    }
}
