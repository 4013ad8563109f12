/*
 * Each function swaps defaulted or null callbacks for no-op lambdas, then composes its card inside
 * a lambda run with the caller's composer and a changed value of 0. A set default bit wins over a
 * passed callback, so a caller that sets it loses that callback even when it is non-null. The
 * functions share the ComponentsKt JVM class with the other card files.
 */
@file:JvmName("ComponentsKt")
@file:JvmMultifileClass

package app.ui.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/*
 * The home dialogs' button cards in compiled form, under the names the dialog bodies
 * (app.home.ActionBarLambda, ScaffoldContentLambda) call them by: their parameters in order, then
 * the composer, the changed flags and the default bits. The compiled forms take the close or later
 * callback first and the action second; each goes to the card's close or action slot.
 */

/** SingleActionCard: the thanks-form dialog's card, its one button closes it (bit 0 of [defaults]: no callback). */
fun CloseButton(onClose: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int) {
    // defaults 1 makes the single button do nothing, whatever onClose holds.
    val onClick = if (defaults and 1 != 0 || onClose == null) ({}) else onClose
    val content: @Composable () -> Unit = { SingleActionCard(onClick = onClick) }
    @Suppress("UNCHECKED_CAST")
    (content as Any as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * FocusConfirmCard: the VPN permission dialog's allow button ([onAllow], focused first) and its
 * later text ([onLater]). Bits 0 and 1 of [defaults] default the two callbacks.
 */
fun TwoActionButtons(onLater: (() -> Unit)?, onAllow: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int) {
    val later = if (defaults and 1 != 0 || onLater == null) ({}) else onLater
    // defaults 2 keeps onLater and makes allow a no-op; defaults 3 makes both no-ops.
    val allow = if (defaults and 2 != 0 || onAllow == null) ({}) else onAllow
    // allow goes to the confirm slot and later to the cancel slot, the reverse of the parameter
    // order.
    val content: @Composable () -> Unit = { FocusConfirmCard(onConfirm = allow, onCancel = later) }
    @Suppress("UNCHECKED_CAST")
    (content as Any as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * CompactChoiceCard: the first-reward dialog's close icon ([onClose]) and OK button ([onOk]). Bits
 * 0 and 1 of [defaults] default the two callbacks.
 */
fun SecondaryActionButtons(onClose: (() -> Unit)?, onOk: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int) {
    val close = if (defaults and 1 != 0 || onClose == null) ({}) else onClose
    val ok = if (defaults and 2 != 0 || onOk == null) ({}) else onOk
    // OK fills the primary slot and close the secondary one.
    val content: @Composable () -> Unit = { CompactChoiceCard(onPrimary = ok, onSecondary = close) }
    @Suppress("UNCHECKED_CAST")
    (content as Any as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * ChoiceCard: the rewarded-ad-failed dialog's close icon ([onClose]) and CTA button ([onCta]).
 * Bit 0 of [defaults] defaults the modifier, bits 1 and 2 the callbacks.
 */
fun ActionButtonsRow(
    modifier: Modifier?,
    onClose: (() -> Unit)?,
    onCta: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val cardModifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
    // Bits 1 and 2 (values 2 and 4) default close and cta, since bit 0 belongs to the modifier;
    // e.g. defaults 6 keeps the modifier but makes both buttons no-ops.
    val close = if (defaults and 2 != 0 || onClose == null) ({}) else onClose
    val cta = if (defaults and 4 != 0 || onCta == null) ({}) else onCta
    val content: @Composable () -> Unit = { ChoiceCard(cardModifier, onPrimary = cta, onSecondary = close) }
    @Suppress("UNCHECKED_CAST")
    (content as Any as (Composer, Int) -> Unit).invoke(composer, 0)
}
