/*
 * Composes one selectable card row: a full-width padded row holding a tinted icon, a label that
 * takes the remaining width, and a trailing checkbox. The row node is created or reused, then its
 * measure policy, locals, key hash and modifier are written before its children are emitted. The
 * icon, label and checkbox colours are all read from the theme colours in the composition locals.
 */
package app.paywall

import androidx.compose.foundation.layout.LayoutWeightElement
import checks.Preconditions
import font.FontWeights
import graphics.TintFilter
import helpers.KeyHashUpdater
import layout.Arrangements
import layout.CardScope
import layout.RowMeasure
import material.CheckboxStyles
import material.Checkboxes
import node.NodeSetters
import resources.ImageResources
import runtime.Composer
import runtime.Updater
import text.FontSpec
import app.theme.AppTheme
import app.theme.ThemeColors
import ui.Alignments
import ui.ModifierMaterializer
import ui.ModifierRoot
import units.UnitConverter

/**
 * Holds the padding, spacing, icon, label and checked state captured for one card; invoke takes
 * the card scope, the composer and the changed-bits integer.
 */
class CardItemContent(
    val horizontalPadding: Float,
    val verticalPadding: Float,
    val spacing: Float,
    val iconRes: Int,
    val label: String,
    val checked: Boolean
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        scope as CardScope?
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // Only bit 0 and the comparison of the 0x11-masked bits with 16 reach the composer; e.g.
        // changed = 16 yields false, changed = 17 or 0 yields true. When the composer declines,
        // the whole group is skipped.
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val base = ModifierRoot.INSTANCE
            // The base modifier is first given a fraction of 1.0 and then the horizontal and
            // vertical padding, so the padding sits inside the full-width row.
            val rowModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.layout.c_2.d(base, 1.0f), horizontalPadding, verticalPadding
            )
            val verticalAlignment = Alignments.centerVertically
            val measurePolicy = RowMeasure.measurePolicy(Arrangements.start, verticalAlignment, composer, 48)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, rowModifier)
            val constructor = NodeSetters.constructor
            // Row node: created when inserting, reused otherwise
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
            Updater.set(composer, localMap, NodeSetters.setLocalMap)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            // The key hash is written on first insertion, and afterwards only when the remembered
            // value no longer matches it, which avoids rewriting it on every recomposition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashUpdater.apply(keyHash, composer, keyHash, setKeyHash)
            }
            Updater.set(composer, materialized, NodeSetters.setModifier)
            // The icon's modifier is derived from the spacing value alone, so changing spacing
            // resizes the icon's slot rather than the row padding.
            val iconModifier = androidx.compose.foundation.layout.c_2.l(base, spacing)
            val painter = ImageResources.painterResource(iconRes, 0, composer)
            val localColors = AppTheme.localColors
            // The theme's content colour tints the icon through a TintFilter; the label below uses
            // the same colour.
            val contentColor = (composer.consume(localColors) as ThemeColors).content
            com.bumptech.glide.d_2.a(painter, null, iconModifier, null, null, 0.0f, TintFilter(contentColor, 5), composer, 48, 56)
            if (!(1.0f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero")
            }
            // A weight of 1.0 with fill enabled makes the label absorb all width not taken by the
            // icon and checkbox, pushing the checkbox to the end.
            val textModifier = androidx.compose.foundation.layout.a_2.l(LayoutWeightElement(1.0f, true), 11, 0.0f, 2)
            val style = FontSpec(
                (composer.consume(localColors) as ThemeColors).content,
                UnitConverter.toSp(16),
                FontWeights.label,
                null,
                0L,
                null,
                0,
                0L,
                16777208
            )
            android.support.v4.media.session.a_2.c(textModifier, label, style, 0, 0, 0L, composer, 0, 56)
            val checkboxColors = CheckboxStyles.checkboxColors(
                (composer.consume(localColors) as ThemeColors).accent,
                (composer.consume(localColors) as ThemeColors).surface,
                composer
            )
            // The checkbox only reflects the captured checked flag, coloured from the theme's
            // accent and surface colours.
            Checkboxes.checkbox(checked, null, false, checkboxColors, composer, 48, 44)
            // Closes the row node opened by startReusableNode above; every executed pass must
            // reach this call.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
