/*
 * Composes AccentCard and OptionCard for callers that hold a Composer, mapping the callbacks onto
 * the cards' primary, secondary and close slots. StatusRow takes no default bits and only falls
 * back on a null modifier, while NavigationButtons turns set bits or nulls into the empty Modifier
 * and no-op callbacks.
 */
@file:JvmName("ComponentsKt")
@file:JvmMultifileClass

package app.ui.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * AccentCard in compiled form, as the max-data-limit dialog's body (app.home.ChartPanelLambda)
 * calls it: the modifier (null is the default), the accent colour as its packed long, then the
 * cancel (the card's close text), watch-an-ad (its first button) and upgrade callbacks (its second
 * button; HomeRoute's onReconnect, which the nav graph points at the paywall), the composer and
 * the changed flags.
 */
fun StatusRow(
    modifier: Modifier?,
    accentColor: Long,
    onCancel: () -> Unit,
    onWatchAd: () -> Unit,
    onUpgrade: () -> Unit,
    composer: Composer,
    changed: Int
) {
    // The long is taken as the Color's own packed bits, not as an ARGB int, so callers pass the
    // value a Color already holds.
    val content: @Composable () -> Unit = {
        AccentCard(
            modifier ?: Modifier,
            Color(accentColor.toULong()),
            onPrimary = onWatchAd,
            onSecondary = onUpgrade,
            onClose = onCancel
        )
    }
    // Invoked with the caller's composer and a changed value of 0.
    @Suppress("UNCHECKED_CAST")
    (content as Any as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * OptionCard in compiled form, as the split-tunnel screen's restart dialog (app.home
 * DialogContentLambda's last variant) calls it: the close icon's callback (its event is the
 * dialog's "cls_clkd") and the button's, then the composer, the changed flags and the default
 * bits (bit 0 the modifier, bits 1 and 2 the callbacks).
 */
fun NavigationButtons(
    modifier: Modifier?,
    onClose: (() -> Unit)?,
    onConfirm: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val cardModifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
    // For example, defaults 4 keeps onClose but makes the confirm button a no-op.
    val close = if (defaults and 2 != 0 || onClose == null) ({}) else onClose
    val confirm = if (defaults and 4 != 0 || onConfirm == null) ({}) else onConfirm
    // Confirm goes to the primary slot and close to the secondary one.
    val content: @Composable () -> Unit = { OptionCard(cardModifier, onPrimary = confirm, onSecondary = close) }
    @Suppress("UNCHECKED_CAST")
    (content as Any as (Composer, Int) -> Unit).invoke(composer, 0)
}
