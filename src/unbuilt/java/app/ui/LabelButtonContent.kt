/*
 * Draws a single row inside a button, whose text label is chosen from an optional message code.
 * When the composer allows it to run, it opens one layout node and configures it with a row
 * measure policy, the local map, a key hash and a padded modifier. It then emits one weighted text
 * label inside that node. The code decides the label's string resource: 30 and 50 each have their
 * own, and every other value uses a shared fallback. Otherwise the group is skipped.
 */
package app.ui

import android.support.v4.media.session.a_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import app.checks.Preconditions
import app.colors.ColorValue
import app.composing.ComposerUtils
import app.composing.UiComposer
import app.tunnel.ui.ComposeHelpers
import app.layout.Arrangements
import app.layout.ButtonScope
import app.layout.RowLayouts
import app.modifiers.Alignments
import app.modifiers.BaseModifier
import app.modifiers.ComposeBindings
import app.nodes.ComposeUiNodeSetters
import app.resources.StringResources
import app.splash2.TextBlocks
import app.style2.TextAlignment
import app.styling.BorderStrokes
import app.units.TextUnits

// Inline row label button content
class LabelButtonContent(
    @JvmField val branch: Int,
    @JvmField val messageCode: Int?
) : Function3<ButtonScope, UiComposer, Int, Unit> {
    override fun invoke(scope: ButtonScope, composer: UiComposer, changed: Int) {
        // The masking is the same as for the card: changed = 16 skips, and any value with bit 0
        // set makes the second argument true.
        if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
            val fillModifier = SizeKt.d(BaseModifier.empty, 1.0f)
            val padded = PaddingKt.l(fillModifier, 0.0f, 6.0f, 1)
            val rowPolicy = RowLayouts.policy(Arrangements.rowArrangement, Alignments.rowItemAlignment, composer, 48)
            val cacheKey = composer.compositionId.hashCode()
            val ambientScope = composer.localMap()
            val materialized = ComposeBindings.materializeModifier(composer, padded)
            val provider = ComposeUiNodeSetters.constructor
            composer.startNode()
            // Creation happens only while inserting. On later passes the existing node is reused.
            if (composer.inserting) composer.createNode(provider) else composer.useNode()
            ComposerUtils.set(composer, rowPolicy, ComposeUiNodeSetters.setMeasurePolicy)
            ComposerUtils.set(composer, ambientScope, ComposeUiNodeSetters.setLocalMap)
            val cacheKeySetter = ComposeUiNodeSetters.setCompositeKeyHash
            // The hash is stored only when inserting or when the remembered value differs from the
            // current composition hash.
            if (composer.inserting || composer.rememberedValue() != cacheKey) {
                ComposeHelpers.storeAndRecord(cacheKey, composer, cacheKey, cacheKeySetter)
            }
            ComposerUtils.set(composer, materialized, ComposeUiNodeSetters.setModifier)
            // The label text depends on the code: 30, 50 or anything else
            val labelResId = when {
                // A null code resolves to the same resource as the fallback branch. For example,
                // null and 40 both give the same label, while 30 and 50 each get their own.
                messageCode == null -> 2131951817
                messageCode == 30 -> 2131952133
                messageCode == 50 -> 2131951816
                else -> 2131951817
            }
            val label = StringResources.getString(labelResId, composer)
            if (!(1.0f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero")
            }
            // The label gets weight 1 with fill set to true, so it takes the row's remaining width
            // after any unweighted siblings.
            val labelModifier = LayoutWeightElement(1.0f, true)
            val fontSize = TextUnits.sp(16)
            val defaultComposeColor = ColorValue.unspecified
            val lineHeight = TextUnits.sp(1)
            TextBlocks.label(
                label,
                labelModifier,
                defaultComposeColor,
                fontSize,
                null,
                BorderStrokes.button(a_2.e(2131296259, null, 14)),
                lineHeight,
                null,
                TextAlignment(3),
                0L,
                2,
                false,
                1,
                0,
                null,
                composer,
                12586368,
                3120,
                120112
            )
            // This closes the row opened by startNode, so the text emitted above stays inside it.
            composer.endNode(true)
        } else {
            // When execution is not required, the previously emitted row is left as it is.
            composer.skipToGroupEnd()
        }
    }
}
