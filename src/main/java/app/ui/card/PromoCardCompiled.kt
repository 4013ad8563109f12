/*
 * Turns PromoCard's default bits into concrete arguments and composes the card with the caller's
 * composer; it shares the ComponentsKt JVM class with the other card files.
 */
@file:JvmName("ComponentsKt")
@file:JvmMultifileClass

package app.ui.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * PromoCard in compiled form, as the promo dialogs' bodies (app.home.DialogContent,
 * ServerOptionsContent) call it, under their names: its parameters in order (the close icon's
 * flag, the icon, heading, description, CTA text, close, CTA), then the composer, the changed flags
 * and the default bits (bit 0 the modifier, bit 1 the close icon's flag, bit 2 the icon).
 */
fun PromoCard(
    modifier: Modifier?,
    isPremium: Boolean,
    iconResId: Int,
    title: String,
    description: String,
    subtitleText: String,
    onUpgradeClick: () -> Unit,
    onApply: () -> Unit,
    composer: Composer,
    endRestartGroup: Int,
    default: Int
) {
    // Each bit replaces one leading argument: bit 0 the modifier, bit 1 gives false for isPremium,
    // bit 2 gives icon id 0; e.g. default 6 keeps the modifier but passes false and 0. The five
    // later arguments always pass through unchanged.
    val content: @Composable () -> Unit = {
        PromoCard(
            if (default and 1 != 0 || modifier == null) Modifier else modifier,
            if (default and 2 != 0) false else isPremium,
            if (default and 4 != 0) 0 else iconResId,
            title, description, subtitleText, onUpgradeClick, onApply
        )
    }
    @Suppress("UNCHECKED_CAST")
    (content as Any as (Composer, Int) -> Unit).invoke(composer, 0)
}
