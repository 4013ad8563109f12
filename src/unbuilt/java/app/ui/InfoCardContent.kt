/*
 * Draws an information card as a column: a title line whose size depends on the device type,
 * followed by three icon entries spaced apart by a matching gap. When the composer allows it to
 * run, it opens one layout node and configures that node with a column measure policy, the
 * composition's local map, a key hash and a padded modifier. It then emits the title and the icons
 * as that node's children and closes the node. When the composer skips, nothing is emitted and the
 * group is passed over.
 */
package app.ui

import android.support.v4.media.session.a_2
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import app.composing.ComposerUtils
import app.composing.UiComposer
import app.device.DeviceType
import app.tunnel.ui.ComposeHelpers
import app.layout.Arrangements
import app.layout.CardScope
import app.layout.ColumnLayouts
import app.modifiers.Alignments
import app.modifiers.BaseModifier
import app.modifiers.ComposeBindings
import app.nodes.ComposeUiNodeSetters
import app.resources.StringResources
import app.splash2.TextBlocks
import app.style2.TextAlignment
import app.styling.BorderStrokes
import app.theme.AppTheme
import app.theme.ThemeColors
import app.units.TextUnits

// Information card content
class InfoCardContent(
    @JvmField val size: DeviceType,
    @JvmField val branch: Int
) : Function3<CardScope, UiComposer, Int, Unit> {
    override fun invoke(scope: CardScope, composer: UiComposer, changed: Int) {
        // The second argument comes only from bits 0 and 4 of changed. For changed = 16 it is
        // false and the first argument is 0. Any value with bit 0 set gives 1 or 17 after the
        // mask, so it is true.
        if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
            val fillModifier = SizeKt.c
            val padded = PaddingKt.k(fillModifier, 20.0f, 18.0f)
            val columnPolicy = ColumnLayouts.policy(Arrangements.columnArrangement, Alignments.columnItemAlignment, composer, 6)
            val cacheKey = composer.compositionId.hashCode()
            val ambientScope = composer.localMap()
            val materialized = ComposeBindings.materializeModifier(composer, padded)
            val provider = ComposeUiNodeSetters.constructor
            composer.startNode()
            // A new node is built from the constructor only while inserting. Otherwise the
            // existing node is reused, so the setters below update it in place.
            if (composer.inserting) composer.createNode(provider) else composer.useNode()
            ComposerUtils.set(composer, columnPolicy, ComposeUiNodeSetters.setMeasurePolicy)
            ComposerUtils.set(composer, ambientScope, ComposeUiNodeSetters.setLocalMap)
            val cacheKeySetter = ComposeUiNodeSetters.setCompositeKeyHash
            // The hash is written on first insertion or when it no longer matches the remembered
            // value. An unchanged key on recomposition skips the store.
            if (composer.inserting || composer.rememberedValue() != cacheKey) {
                ComposeHelpers.storeAndRecord(cacheKey, composer, cacheKey, cacheKeySetter)
            }
            ComposerUtils.set(composer, materialized, ComposeUiNodeSetters.setModifier)
            // The ordinal picks the title size. Ordinal 1 gives 16 sp, ordinal 3 gives 24 sp, and
            // any other ordinal, such as 0 or 2, gives 28 sp. The gap below follows the same
            // pattern: 12, 18 or 22.
            val sizeScale = when (size.ordinal) {
                1 -> TextUnits.sp(16)
                3 -> TextUnits.sp(24)
                else -> TextUnits.sp(28)
            }
            val baseModifier = BaseModifier.empty
            val fillWidthModifier = SizeKt.d(baseModifier, 1.0f)
            // Both variants share the layout and differ only in their title
            val label = StringResources.getString(if (branch == 0) 2131952951 else 2131952876, composer)
            val lineHeight = TextUnits.em(1.4)
            // The theme value read from the composition is cast to ThemeColors. Any other provided
            // type throws ClassCastException here.
            val textColor = (composer.consume(AppTheme.localColors) as ThemeColors).primaryText
            val paddedIcon = BorderStrokes.button(a_2.e(2131296258, null, 14))
            TextBlocks.label(
                label,
                fillWidthModifier,
                textColor,
                sizeScale,
                null,
                paddedIcon,
                0L,
                null,
                TextAlignment(3),
                lineHeight,
                2,
                false,
                1,
                0,
                null,
                composer,
                48,
                3126,
                119216
            )
            val spacerModifier = when (size.ordinal) {
                1 -> 12.0f
                3 -> 18.0f
                else -> 22.0f
            }
            // All three icon calls receive a modifier built with the same size-dependent gap, so
            // the spacing before each icon matches. With ordinal 3, every gap is 18.
            val topSpacer = PaddingKt.n(baseModifier, 0.0f, spacerModifier, 0.0f, 0.0f, 13)
            ComposeNodeFactory.icon(topSpacer, 2131231272, StringResources.getString(2131952595, composer), composer, 0)
            val middleSpacer = PaddingKt.n(baseModifier, 0.0f, spacerModifier, 0.0f, 0.0f, 13)
            ComposeNodeFactory.icon(middleSpacer, 2131231093, StringResources.getString(2131951675, composer), composer, 0)
            val bottomSpacer = PaddingKt.n(baseModifier, 0.0f, spacerModifier, 0.0f, 0.0f, 13)
            ComposeNodeFactory.icon(bottomSpacer, 2131231257, StringResources.getString(2131952861, composer), composer, 0)
            // The title and icons emitted since startNode become this node's children. This call
            // must pair with that startNode.
            composer.endNode(true)
        } else {
            // When execution is not required, the rest of the group is skipped and the earlier
            // output is kept.
            composer.skipToGroupEnd()
        }
    }
}
