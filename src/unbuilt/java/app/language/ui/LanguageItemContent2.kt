/*
 * Draws one language card: a row holding a rounded flag image, the language name spread across the
 * free width, and a radio button that reflects selected. The runtime calls invoke with the card
 * scope, the composer and a changed bitmask. The row and the inner flag box are emitted with the
 * same steps: start a node, create or reuse it, set its measure policy, locals, key hash and
 * modifier, emit its children, then end it. The box ends before the text and radio are drawn, so
 * those two sit in the row beside the box.
 */
package app.language.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import com.example.vpn.domain.model.LanguageModel
import device.DeviceType
import errors.Checks
import ext.Extensions
import font.FontWeight
import app.tunnel.ui.ComposeHelpers
import images.IconButtonKt
import lang.IllegalBranchException
import layout.Alignment
import layout.Box
import layout.BoxMeasurePolicyFactory
import layout.ButtonTokens
import layout.CardScope
import layout.RowPolicy
import material.RadioButtons
import material.RadioColors
import material.RadioDefaults
import measure.ContentScales
import measure.LayoutPolicy
import node.ComposeNodeFactory
import node.ComposeUiNodeSetters
import node.NodeSetter
import runtime.Composer
import runtime.ComposerUtils
import runtime.CompositionLocals
import runtime.LocalKey
import shape.RoundedShapes
import text.TextStyleSpec
import app.theme.AppTheme
import app.theme.ThemeColors
import ui.Alignments
import ui.ComposedModifiers
import ui.ModifierCompanion
import ui.VerticalAlignment

class LanguageItemContent2(
    val size: DeviceType,
    val language: LanguageModel,
    val selected: Boolean
) : Function3<CardScope, Composer, Int, Unit> {

    override fun invoke(
        receiver: CardScope,
        composer: Composer,
        changed: Int
    ) {
        // The second argument is false only when the bits 0x11 of changed equal exactly 16. For
        // example, changed = 16 gives false, while 0 or 17 give true. When shouldExecute returns
        // false, the else branch skips this group.
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            // Inner padding of the card depends on the device size class
            val paddingValues: ButtonTokens = when (size.ordinal) {
                0 -> ButtonTokens(12f, 18f, 12f, 18f)
                1 -> ButtonTokens(12f, 14f, 12f, 14f)
                2 -> ButtonTokens(16f, 18f, 16f, 18f)
                3 -> ButtonTokens(12f, 14f, 12f, 14f)
                4 -> ButtonTokens(20f, 20f, 20f, 20f)
                else -> throw IllegalBranchException(0)
            }
            val modifier = ModifierCompanion
            val rowModifier = androidx.compose.foundation.layout.a_2.i(
                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                paddingValues
            )
            val verticalAlignment: VerticalAlignment = Alignments.rowAlignment
            val rowPolicy: RowPolicy =
                BoxMeasurePolicyFactory.create(Alignment.DEFAULT, verticalAlignment, composer, 48)
            // The key hash and locals are read before startNode and are then applied to the row
            // node that follows.
            val rowKeyHash = composer.compoundKeyHash.hashCode()
            val rowLocals: CompositionLocals = composer.currentLocals()
            val rowMaterialized = ComposedModifiers.materialize(composer, rowModifier)
            val factory: ComposeNodeFactory = ComposeUiNodeSetters.factory
            // Row: flag, language name and radio button
            composer.startNode()
            // On first composition, inserting is true and a new node is built from the factory.
            // Later recompositions reuse the existing node and only update its properties.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy: NodeSetter = ComposeUiNodeSetters.setMeasurePolicy
            ComposerUtils.update(composer, rowPolicy, setMeasurePolicy)
            val setLocals: NodeSetter = ComposeUiNodeSetters.setLocals
            ComposerUtils.update(composer, rowLocals, setLocals)
            val setKeyHash: NodeSetter = ComposeUiNodeSetters.setCompositeKeyHash
            // The hash is written only on insertion or when it differs from the remembered value,
            // so an unchanged hash is not applied again.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                ComposeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier: NodeSetter = ComposeUiNodeSetters.setModifier
            ComposerUtils.update(composer, rowMaterialized, setModifier)
            // The flag modifier applies 18, 28 and a rounded shape of 10 to the bare companion, so
            // it does not depend on the device padding.
            val flagModifier = Extensions.withShape(
                androidx.compose.foundation.layout.c_2.p(
                    androidx.compose.foundation.layout.c_2.f(modifier, 18f),
                    28f
                ),
                RoundedShapes.of(10f)
            )
            val boxPolicy: LayoutPolicy = Box.measurePolicy(Alignments.boxAlignment, false)
            val boxKeyHash = composer.compoundKeyHash.hashCode()
            val boxLocals: CompositionLocals = composer.currentLocals()
            val boxMaterialized = ComposedModifiers.materialize(composer, flagModifier)
            // Box holding the flag image
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposerUtils.update(composer, boxPolicy, setMeasurePolicy)
            ComposerUtils.update(composer, boxLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                ComposeHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            ComposerUtils.update(composer, boxMaterialized, setModifier)
            IconButtonKt.drawImage(
                language.flagImage,
                null,
                androidx.compose.foundation.layout.b_2.a.b(),
                ContentScales.DEFAULT,
                composer,
                24624
            )
            // Closing the box here makes the text and radio button below attach to the row rather
            // than to the flag box.
            composer.endNode(true)
            val text = language.languageName
            if (!(1.0f > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero")
            }
            // A weight of 1 with fill true lets the name take the width that the flag and radio
            // button leave in the row.
            val weightModifier = androidx.compose.foundation.layout.a_2.l(
                LayoutWeightElement(1.0f, true),
                20f,
                0.0f,
                2
            )
            val textStyle = TextStyleSpec(
                0L,
                Extensions.toTextUnit(16),
                FontWeight.strong,
                null,
                0L,
                null,
                0,
                0L,
                16777209
            )
            // The same theme key is consumed three times: for the text color and for the radio's
            // accent and muted colors.
            val colorsKey: LocalKey = AppTheme.colors
            android.support.v4.media.session.a_2.c(
                weightModifier,
                text,
                textStyle,
                2,
                1,
                (composer.consume(colorsKey) as ThemeColors).textColor,
                composer,
                28032,
                0
            )
            val radioColors: RadioColors = RadioDefaults.colors(
                (composer.consume(colorsKey) as ThemeColors).accent,
                (composer.consume(colorsKey) as ThemeColors).muted,
                composer
            )
            // The checked state comes straight from the selected constructor value; the card keeps
            // no selection state of its own.
            RadioButtons.draw(selected, null, false, radioColors, composer, 48, 44)
            composer.endNode(true)
        } else {
            // When execution is not needed, the previously emitted row is left as it was.
            composer.skip()
        }
    }
}
