/*
 * Builds the reusable Compose cards, buttons, labels and dialog wrapper for a set of prompt
 * screens. Most cards are a Material3 Card in the theme's cardContainer color, holding a Column of
 * FocusableButton, CloseTextButton and CloseIconButton, and they pass their callbacks straight
 * through from the caller. Focus is driven by a FocusRequester: several cards create one, hand it
 * to their first FocusableButton and request focus in a LaunchedEffect keyed on Unit, so the
 * request runs once each time the card enters composition. Both button kinds keep their own focus
 * flag and draw a circular border while focused. Two cards seed a countdown from SessionTimer and
 * tick it down in a coroutine.
 */
package app.ui.card

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.session.SessionTimer
import app.ui.components.AppIconButton
import app.ui.device.DeviceType
import app.ui.text.AppText
import app.ui.text.SubtitleText
import app.ui.text.TitleText
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalDeviceType
import app.ui.theme.scaledDp
import app.util.isTvDevice
import com.example.vpn.domain.model.ServerCities
import kotlinx.coroutines.delay
import com.example.vpn.R

/** Click handling without a ripple indication. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    // Inside composed, remember runs per modified element, so each element keeps one
    // MutableInteractionSource across recompositions. With indication set to null no ripple is
    // drawn, but the click still reaches onClick.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick,
    )
}

@Composable
fun CloseTextButton(onClick: () -> Unit) {
    // Local focus flag; onFocusChanged writes it, and the recomposition that follows swaps the
    // border modifier on or off.
    val isFocused = remember { mutableStateOf(false) }
    // onFocusChanged sits before noRippleClickable so it observes the focus of the clickable's
    // focus target further down the chain.
    val clickableModifier = Modifier
        .fillMaxWidth()
        .padding(bottom = 18.dp)
        .onFocusChanged { isFocused.value = it.isFocused }
        .noRippleClickable(onClick)
    // The border is appended after the padding, so it surrounds the text area inside the 18dp
    // bottom padding rather than the padding itself.
    val focusBorder = if (isFocused.value) {
        Modifier.border(2.dp, LocalAppColors.current.focusBorder, CircleShape)
    } else {
        Modifier
    }
    AppText(
        modifier = clickableModifier.then(focusBorder),
        text = stringResource(R.string.dialog_later),
        style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center),
    )
}

@Composable
fun CloseIconButton(onClick: () -> Unit) {
    // The Box fills the width and aligns to TopEnd, which puts the icon at the trailing edge:
    // right in left-to-right layouts, left in right-to-left ones.
    Box(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        contentAlignment = Alignment.TopEnd,
    ) {
        AppIconButton(
            iconRes = R.drawable.ic_sheet_close,
            tint = LocalAppColors.current.accent,
            onClick = onClick,
        )
    }
}

@Composable
fun ConfirmCard(
    onConfirm: () -> Unit = {},
    context: Context = LocalContext.current,
    onCancel: () -> Unit = {},
) {
    // Focus goes to the confirm button once, when the card first enters composition; later
    // recompositions do not repeat the request.
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
    Card(
        modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(12.dp),
        shape = RoundedCornerShape(22.dp),
        colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.cardContainer),
    ) {
        Column {
            FocusableButton(focusRequester = focusRequester, onClick = onConfirm)
            CloseTextButton(onCancel)
        }
    }
}

@Composable
fun PromoCard(
    modifier: Modifier = Modifier,
    showClose: Boolean = false,
    iconRes: Int = 0,
    heading: String,
    description: String,
    ctaText: String,
    onClose: () -> Unit,
    onCtaClick: () -> Unit,
) {
    Card(
        modifier = modifier.wrapContentHeight().padding(scaledDp(10)),
        shape = RoundedCornerShape(18.dp),
        colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.cardContainer),
    ) {
        Column {
            // The close icon is hidden by default and appears only when the caller sets showClose.
            if (showClose) {
                CloseIconButton(onClose)
            }
            // A value of 0, which is also the default, means no image, so callers leave iconRes
            // out to hide the icon.
            if (iconRes != 0) {
                Image(painter = painterResource(iconRes), contentDescription = null)
            }
            Text(text = heading)
            Text(text = description)
            Button(onClick = onCtaClick) {
                Text(text = ctaText)
            }
        }
    }
}

@Composable
fun AccentCard(
    modifier: Modifier = Modifier,
    accentColor: Color,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    onClose: () -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
    Card(
        modifier = modifier.fillMaxWidth().wrapContentHeight().padding(12.dp),
        shape = RoundedCornerShape(22.dp),
        colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.cardContainer),
    ) {
        // The background sits on the inner Column, so accentColor covers the content area over the
        // card's container color.
        Column(modifier = Modifier.background(accentColor)) {
            // Only the primary button gets the shared requester, so initial focus lands there; the
            // secondary button falls back to its own default requester.
            FocusableButton(focusRequester = focusRequester, onClick = onPrimary)
            FocusableButton(onClick = onSecondary)
            CloseTextButton(onClose)
        }
    }
}

@Composable
fun ScreenSubtitle(textAlign: TextAlign = TextAlign.Center) {
    // The start and end padding follow the layout direction. Callers pass TextAlign.Start when the
    // subtitle sits in a side-by-side layout.
    SubtitleText(
        text = stringResource(2131952935),
        textAlign = textAlign,
        modifier = Modifier.padding(start = 18.dp, top = 8.dp, end = 18.dp),
    )
}

@Composable
fun ChoiceCard(modifier: Modifier = Modifier, onPrimary: () -> Unit = {}, onSecondary: () -> Unit = {}) {
    Card(
        modifier = modifier.fillMaxWidth().wrapContentHeight().padding(12.dp),
        shape = RoundedCornerShape(18.dp),
        colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.cardContainer),
    ) {
        Column {
            // The close icon fires onSecondary, so dismissing the card counts as the secondary
            // choice.
            CloseIconButton(onSecondary)
            FocusableButton(onClick = onPrimary)
        }
    }
}

@Composable
fun FocusChoiceCard(modifier: Modifier = Modifier, onClose: () -> Unit, onPrimary: () -> Unit, onSecondary: () -> Unit) {
    // Focus is requested once on entry and lands on the primary button, which sits below the close
    // icon.
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
    Card(
        modifier = modifier.fillMaxWidth().wrapContentHeight().padding(12.dp),
        shape = RoundedCornerShape(22.dp),
        colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.cardContainer),
    ) {
        Column {
            CloseIconButton(onClose)
            FocusableButton(focusRequester = focusRequester, onClick = onPrimary)
            FocusableButton(onClick = onSecondary)
        }
    }
}

@Composable
fun CompactChoiceCard(onPrimary: () -> Unit = {}, onSecondary: () -> Unit = {}) {
    // Same content as ChoiceCard, but without fillMaxWidth and with 10dp padding, so the card is
    // only as wide as its content.
    Card(
        modifier = Modifier.wrapContentHeight().padding(10.dp),
        shape = RoundedCornerShape(18.dp),
        colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.cardContainer),
    ) {
        Column {
            CloseIconButton(onSecondary)
            FocusableButton(onClick = onPrimary)
        }
    }
}

@Composable
fun TimeoutHint() {
    // The format call puts the fixed phrase into the resource's placeholder, and indexOf then
    // finds where it ended up so the style can cover it.
    val text = String.format(stringResource(2131952122), "30 minutes")
    val start = text.indexOf("30 minutes")
    val annotated = buildAnnotatedString {
        append(text)
        // The base color covers the whole text first. The accent span is added after it, so the
        // later span wins where they overlap.
        addStyle(SpanStyle(color = LocalAppColors.current.textPrimary), 0, text.length)
        // The span ends at start + 10 because "30 minutes" is 10 characters long. If the phrase
        // starts at index 16, the bold span covers 16 until 26.
        addStyle(
            SpanStyle(color = LocalAppColors.current.accent, fontWeight = FontWeight.Bold),
            start,
            start + 10,
        )
    }
    Text(
        text = annotated,
        modifier = Modifier.fillMaxWidth().padding(start = 32.dp, top = 8.dp, end = 32.dp),
        textAlign = TextAlign.Center,
        style = TextStyle(fontSize = 14.sp),
    )
}

@Composable
fun TimeLeftCard(onPrimary: () -> Unit = {}, onSecondary: () -> Unit = {}) {
    val context = LocalContext.current
    // The SessionTimer is built once per composition, and its remaining time is read only once, to
    // seed the state.
    val sessionTimer = remember { SessionTimer(context) }
    val remainingTime = remember { mutableStateOf(sessionTimer.remainingTime()) }
    // After that the value is counted down locally instead of being read from the timer again.
    // Each pass waits one second and subtracts 1000; starting from 3000 it shows 2000, then 1000,
    // then 0, and the loop ends.
    LaunchedEffect(Unit) {
        while (remainingTime.value > 0) {
            delay(1000L)
            remainingTime.value -= 1000L
        }
    }
    Card(
        modifier = Modifier.wrapContentHeight().padding(12.dp),
        shape = RoundedCornerShape(18.dp),
        colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.cardContainer),
    ) {
        Column {
            // The raw count is shown as a plain number with no time formatting.
            Text(text = remainingTime.value.toString())
            FocusableButton(onClick = onPrimary)
            CloseTextButton(onSecondary)
        }
    }
}

@Composable
fun LogoImage() {
    Image(
        painter = painterResource(2131231152),
        contentDescription = null,
        modifier = Modifier.padding(top = 12.dp),
    )
}

@Composable
fun ServerPanelRow(cities: ServerCities?, onClose: () -> Unit, onCitySelected: (ServerCities?) -> Unit) {
    // The close icon and the Row are stacked in one Box. The icon's own full-width Box pins it to
    // the top end.
    Box {
        CloseIconButton(onClose)
        Row(
            modifier = Modifier.fillMaxWidth().padding(20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both columns use weight(1f), so they split the width left after the 16dp spacer
            // equally.
            Column(modifier = Modifier.weight(1f)) {
                LogoImage()
                ScreenTitle(TextAlign.Start)
                ScreenSubtitle(TextAlign.Start)
            }
            Spacer(modifier = Modifier.width(16.dp))
            Column(modifier = Modifier.weight(1f)) {
                // The label appears only for non-null cities, but the button still passes cities
                // to onCitySelected, even when it is null.
                cities?.let { CityLabel(it) }
                FocusableButton(onClick = { onCitySelected(cities) })
                CloseTextButton(onClose)
            }
        }
    }
}

@Composable
fun SessionTimerCard(onPrimary: () -> Unit = {}, onSecondary: () -> Unit = {}) {
    val context = LocalContext.current
    // Same seeding and one-second countdown as TimeLeftCard, with the same layout.
    val sessionTimer = remember { SessionTimer(context) }
    val remainingTime = remember { mutableStateOf(sessionTimer.remainingTime()) }
    LaunchedEffect(Unit) {
        while (remainingTime.value > 0) {
            delay(1000L)
            remainingTime.value -= 1000L
        }
    }
    Card(
        modifier = Modifier.wrapContentHeight().padding(12.dp),
        shape = RoundedCornerShape(18.dp),
        colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.cardContainer),
    ) {
        Column {
            Text(text = remainingTime.value.toString())
            FocusableButton(onClick = onPrimary)
            CloseTextButton(onSecondary)
        }
    }
}

@Composable
fun ToggleCard(onClose: () -> Unit, onConfirm: () -> Unit, checked: Boolean, onToggle: () -> Unit) {
    Card(
        modifier = Modifier.wrapContentHeight().padding(12.dp),
        shape = RoundedCornerShape(18.dp),
        colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.cardContainer),
    ) {
        Column {
            // The new checked value is ignored and onToggle gets no argument. checked is owned by
            // the caller, so the switch moves only when the caller recomposes it with a new value.
            Switch(checked = checked, onCheckedChange = { onToggle() })
            FocusableButton(onClick = onConfirm)
            CloseTextButton(onClose)
        }
    }
}

@Composable
fun ServerPanelColumn(cities: ServerCities?, onClose: () -> Unit, onCitySelected: (ServerCities?) -> Unit) {
    // Unlike ServerPanelRow, this layout requests initial focus, on the city button.
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
    Box {
        CloseIconButton(onClose)
        Column(modifier = Modifier.fillMaxWidth().padding(top = 24.dp, bottom = 18.dp)) {
            LogoImage()
            ScreenTitle()
            ScreenSubtitle()
            // With null cities the label is skipped, and the button still calls onCitySelected
            // with null.
            if (cities != null) {
                CityLabel(cities)
            }
            FocusableButton(focusRequester = focusRequester, onClick = { onCitySelected(cities) })
            CloseTextButton(onClose)
        }
    }
}

@Composable
fun MessageCard(
    modifier: Modifier = Modifier,
    message: String?,
    onConfirm: () -> Unit,
    showClose: Boolean,
    onClose: () -> Unit,
) {
    Card(
        modifier = modifier.fillMaxWidth().wrapContentHeight().padding(12.dp),
        shape = RoundedCornerShape(22.dp),
        colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.cardContainer),
    ) {
        Column {
            if (showClose) {
                CloseIconButton(onClose)
            }
            // A null message renders as empty text.
            Text(text = message.orEmpty())
            FocusableButton(onClick = onConfirm)
        }
    }
}

@Composable
fun OptionCard(modifier: Modifier = Modifier, onPrimary: () -> Unit = {}, onSecondary: () -> Unit = {}) {
    // Same content as ChoiceCard, but without fillMaxWidth, so the card's width wraps its content.
    Card(
        modifier = modifier.wrapContentHeight().padding(12.dp),
        shape = RoundedCornerShape(18.dp),
        colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.cardContainer),
    ) {
        Column {
            CloseIconButton(onSecondary)
            FocusableButton(onClick = onPrimary)
        }
    }
}

@Composable
fun CityLabel(cities: ServerCities?) {
    // The layout direction is forced to left-to-right, so the label keeps that order even in
    // right-to-left locales. The text is ServerCities.toString(); a null argument renders as the
    // text "null".
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Text(text = cities.toString())
    }
}

@Composable
fun AppDialog(
    dismissOnClickOutside: Boolean = true,
    fullScreen: Boolean = false,
    onDismiss: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    // onDismiss runs on a back press and, when dismissOnClickOutside is true, on a tap outside the
    // content. With usePlatformDefaultWidth off, the platform width limit is lifted and the
    // content sizes itself.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(dismissOnClickOutside = dismissOnClickOutside, usePlatformDefaultWidth = false),
    ) {
        // fullScreen chooses between filling the window and wrapping the content. Either way the
        // content is centered.
        Box(
            modifier = if (fullScreen) Modifier.fillMaxSize() else Modifier.wrapContentSize(),
            contentAlignment = Alignment.Center,
        ) {
            content()
        }
    }
}

@Composable
fun SingleActionCard(onClick: () -> Unit = {}) {
    Card(
        modifier = Modifier.wrapContentHeight().padding(12.dp),
        shape = RoundedCornerShape(18.dp),
        colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.cardContainer),
    ) {
        Column {
            // A card with a single arrow button and no close control.
            FocusableButton(onClick = onClick)
        }
    }
}

@Composable
fun ScreenTitle(textAlign: TextAlign = TextAlign.Center) {
    TitleText(
        text = stringResource(2131951902),
        textAlign = textAlign,
        modifier = Modifier.padding(start = 18.dp, top = 12.dp, end = 18.dp),
    )
}

@Composable
fun FocusableButton(focusRequester: FocusRequester = remember { FocusRequester() }, onClick: () -> Unit) {
    val context = LocalContext.current
    val isFocused = remember { mutableStateOf(false) }
    val clickableModifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 14.dp, vertical = 8.dp)
        .then(if (isTvDevice(context)) Modifier.focusRequester(focusRequester) else Modifier)
        .onFocusChanged { isFocused.value = it.isFocused }
        .noRippleClickable(onClick)
    // The border is drawn after the padding, so the focus ring traces the pill-shaped button
    // inside the 14dp/8dp margins.
    val focusBorder = if (isFocused.value) {
        Modifier.border(2.dp, LocalAppColors.current.focusBorder, CircleShape)
    } else {
        Modifier
    }
    // Clicks go through the modifier; the button itself stays disabled.
    Button(
        onClick = onClick,
        modifier = clickableModifier.then(focusBorder),
        enabled = false,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = LocalAppColors.current.buttonContainer,
            disabledContainerColor = LocalAppColors.current.buttonContainer,
            disabledContentColor = MaterialTheme.colorScheme.onPrimary,
        ),
        elevation = null,
    ) {
        // The button shows only an arrow icon with no text and no content description. Its colors
        // come from the disabled slots set above.
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null)
    }
}

@Composable
fun FocusOptionCard(modifier: Modifier = Modifier, onConfirm: () -> Unit = {}, onCancel: () -> Unit = {}) {
    val focusRequester = remember { FocusRequester() }
    // Same layout as FocusConfirmCard, but with no LaunchedEffect, so no initial focus request is
    // made. The requester only ties the confirm button to this card.
    Card(
        modifier = modifier.fillMaxWidth().wrapContentHeight().padding(12.dp),
        shape = RoundedCornerShape(18.dp),
        colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.cardContainer),
    ) {
        Column {
            FocusableButton(focusRequester = focusRequester, onClick = onConfirm)
            CloseTextButton(onCancel)
        }
    }
}

@Composable
fun ServerCityCard(
    modifier: Modifier = Modifier,
    cities: ServerCities? = null,
    onClose: () -> Unit = {},
    onSelectClick: () -> Unit = {},
    onCitySelected: (ServerCities?) -> Unit = {},
) {
    // The TV check here reads LocalDeviceType, while FocusableButton uses isTvDevice(context).
    val isTv = when (LocalDeviceType.current) {
        DeviceType.TV -> true
        else -> false
    }
    Card(
        modifier = modifier.padding(12.dp),
        shape = RoundedCornerShape(18.dp),
        colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.cardContainer),
    ) {
        Column {
            if (cities != null) {
                CityLabel(cities)
            }
            // On TV the button calls onSelectClick with no argument; on any other device it passes
            // cities, possibly null, to onCitySelected.
            FocusableButton(onClick = { if (isTv) onSelectClick() else onCitySelected(cities) })
        }
    }
}

@Composable
fun FocusConfirmCard(onConfirm: () -> Unit = {}, onCancel: () -> Unit = {}) {
    // Same focus behavior and layout as ConfirmCard, with 18dp corners instead of 22dp.
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
    Card(
        modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(12.dp),
        shape = RoundedCornerShape(18.dp),
        colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.cardContainer),
    ) {
        Column {
            FocusableButton(focusRequester = focusRequester, onClick = onConfirm)
            CloseTextButton(onCancel)
        }
    }
}
