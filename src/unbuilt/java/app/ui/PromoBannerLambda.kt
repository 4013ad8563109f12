/*
 * Composes a promo banner on a gradient background whose colors depend on useAltPalette, using one
 * of two layouts picked by kind. Kind 0 emits a box holding two constraint layouts. The first is
 * filled by PromoTextsLambda with the title, subtitle and caption, and the second by
 * ConstraintContentLambda. Any other kind emits a box with a tinted badge image and a fixed label
 * in the top start corner, followed by a column of the three texts. Every layout node follows the
 * same Composer sequence: start a reusable node, create or reuse it, set the measure policy,
 * locals, key hash and modifier, then close it with end(true).
 */
package app.ui

import app.common.LayoutHelpers
import app.composable.ComposableLambdas
import app.compose.NodeUpdates
import app.constraint.ConstraintLayoutScope
import app.constraint.LayoutMeasurer
import app.content.PromoTextsLambda
import app.factory.ScopeFactory
import app.fonts.FontFamilies
import app.graphics.ColorValue
import app.graphics.Colors
import app.graphics.Gradient
import app.graphics.TintFilter
import app.input.ColorFilterProvider
import app.lambdas.SemanticsLambda
import app.layout.Arrangements
import app.layout.BoxPolicies
import app.layout.ColumnPolicies
import app.splash2.Text
import app.measure.ContentScales
import app.measure.LayoutPolicy
import app.measure.Layouts
import app.modifier.Alignments
import app.modifier.BaseModifier
import app.modifier.ModifierMaterializer
import app.node.NodeSetters
import app.runtime.ComposeFunctions
import app.runtime.Composer
import app.runtime.MutableValue
import app.runtime.SlotMarkers
import app.semantics.Semantics
import app.text.TextWeight
import app.theme.AppEvent
import app.theme.ThemeColors
import app.typography.TextSpec
import app.units.ComposeUtils

/**
 * Holds only plain values and remembers nothing itself, so each invoke builds its modifiers and
 * color lists anew from these fields.
 */
class PromoBannerLambda(
    @JvmField val useAltPalette: Boolean,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val caption: String,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * p1 is the Composer and p2 the changed bits; both branches cast p2 straight to Int.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Bit 1 of changed, and whether changed and 3 differs from 2, go to shouldExecute.
                // For changed = 2 the second argument is false. When shouldExecute returns false,
                // only skipToGroupEnd runs.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val modifier = BaseModifier.INSTANCE
                    val boxModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
                    // The compound key hash, the current locals and the materialized modifier are
                    // read before the node starts, and are written into it right after it is
                    // created or reused.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, boxModifier)
                    val factory = NodeSetters.factory
                    composer.startReusableNode()
                    // While inserting, a new node is built from the factory; otherwise the node
                    // already at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeFunctions.update(composer, boxPolicy, NodeSetters.setMeasurePolicy)
                    ComposeFunctions.update(composer, locals, NodeSetters.setLocals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The key hash is written only when the node is new or the remembered value
                    // differs from the current hash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeUpdates.setKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeFunctions.update(composer, materialized, NodeSetters.setModifier)
                    val fillModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val useAltPalette = useAltPalette
                    // The alternate palette gives a three-stop gradient and the default a two-stop
                    // one. The other kind builds the same two lists.
                    val colors = if (useAltPalette) {
                        listOf(
                            ColorValue(Colors.fromArgb(4294901503L)),
                            ColorValue(Colors.fromArgb(4294244351L)),
                            ColorValue(Colors.fromArgb(4292666879L)),
                        )
                    } else {
                        listOf(
                            ColorValue(Colors.fromArgb(4294967295L)),
                            ColorValue(Colors.fromArgb(4294375678L)),
                        )
                    }
                    // The gradient is applied to the full-width modifier first.
                    // LayoutHelpers.responsiveDp(18, composer) is evaluated on each composition
                    // and passed alongside the result.
                    val backgroundModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.a(
                            fillModifier,
                            Gradient(colors, 0L, 9187343241974906880L)
                        ),
                        LayoutHelpers.responsiveDp(18, composer),
                        0.0f,
                        2
                    )

                    // First constraint layout: promo texts
                    composer.startReplaceableGroup(-270267587)
                    // Three remembered slots follow in a fixed order: measurer, scope, then the
                    // remeasure flag, each in its own group with the same key. Reordering them
                    // would hand a slot the wrong stored value on recomposition.
                    composer.startReplaceableGroup(-3687241)
                    val measurerSlot = composer.rememberedValue()
                    val empty = SlotMarkers.empty
                    // An empty slot means nothing is stored yet, so a measurer comes from
                    // createMeasurer; otherwise the stored one is reused.
                    val measurerValue = if (measurerSlot === empty) NodeUpdates.createMeasurer(composer) else measurerSlot
                    composer.end(false)
                    val measurer = measurerValue as LayoutMeasurer
                    composer.startReplaceableGroup(-3687241)
                    val scopeSlot = composer.rememberedValue()
                    val scopeValue = if (scopeSlot === empty) ScopeFactory.createScope(composer) else scopeSlot
                    composer.end(false)
                    val layoutScope = scopeValue as ConstraintLayoutScope
                    composer.startReplaceableGroup(-3687241)
                    var remeasureState = composer.rememberedValue()
                    // The remeasure flag starts as false and is stored explicitly with
                    // updateRememberedValue.
                    if (remeasureState === empty) {
                        remeasureState = ComposeFunctions.stateOf(false)
                        composer.updateRememberedValue(remeasureState)
                    }
                    composer.end(false)
                    // The returned pair is split into the measure policy for Layouts.layout and
                    // the callback handed to the content lambda.
                    val pair = com.bumptech.glide.c_2.M(layoutScope, remeasureState as MutableValue, measurer, composer)
                    val policy = pair.component1() as LayoutPolicy
                    val onHelpersChanged = pair.component2() as Function0<*>
                    // The measurer is attached to the background modifier through
                    // SemanticsLambda(measurer, 14). The texts are supplied as a composable lambda
                    // under a fixed key.
                    Layouts.layout(
                        Semantics.semantics(backgroundModifier, false, SemanticsLambda(measurer, 14)),
                        ComposableLambdas.composableLambda(
                            composer,
                            -819894182,
                            PromoTextsLambda(layoutScope, onHelpersChanged, this.title, this.subtitle, caption, useAltPalette)
                        ),
                        policy,
                        composer,
                        48
                    )
                    // Closes the outer replaceable group opened for the first constraint layout.
                    composer.end(false)

                    // Second constraint layout
                    val wrapModifier = androidx.compose.foundation.layout.c_2.t(modifier)
                    // The second layout repeats the same slot sequence with its own measurer,
                    // scope and flag. It differs in the wrap modifier, SemanticsLambda value 15
                    // and ConstraintContentLambda as its content.
                    composer.startReplaceableGroup(-270267587)
                    composer.startReplaceableGroup(-3687241)
                    val measurerSlot2 = composer.rememberedValue()
                    val measurerValue2 = if (measurerSlot2 === empty) NodeUpdates.createMeasurer(composer) else measurerSlot2
                    composer.end(false)
                    val measurer2 = measurerValue2 as LayoutMeasurer
                    composer.startReplaceableGroup(-3687241)
                    val scopeSlot2 = composer.rememberedValue()
                    val scopeValue2 = if (scopeSlot2 === empty) ScopeFactory.createScope(composer) else scopeSlot2
                    composer.end(false)
                    val layoutScope2 = scopeValue2 as ConstraintLayoutScope
                    composer.startReplaceableGroup(-3687241)
                    var remeasureState2 = composer.rememberedValue()
                    if (remeasureState2 === empty) {
                        remeasureState2 = ComposeFunctions.stateOf(false)
                        composer.updateRememberedValue(remeasureState2)
                    }
                    composer.end(false)
                    val pair2 = com.bumptech.glide.c_2.M(layoutScope2, remeasureState2 as MutableValue, measurer2, composer)
                    val policy2 = pair2.component1() as LayoutPolicy
                    val onHelpersChanged2 = pair2.component2() as Function0<*>
                    Layouts.layout(
                        Semantics.semantics(wrapModifier, false, SemanticsLambda(measurer2, 15)),
                        ComposableLambdas.composableLambda(
                            composer,
                            -819894182,
                            ConstraintContentLambda(layoutScope2, onHelpersChanged2, 0)
                        ),
                        policy2,
                        composer,
                        48
                    )
                    composer.end(false)
                    // Closes the box node started at the top of this branch, so both constraint
                    // layouts are its children.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // In this kind the gradient goes straight onto the value held in fill, and the
                    // result becomes the outer box's modifier.
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val useAltPalette = useAltPalette
                    val colors = if (useAltPalette) {
                        listOf(
                            ColorValue(Colors.fromArgb(4294901503L)),
                            ColorValue(Colors.fromArgb(4294244351L)),
                            ColorValue(Colors.fromArgb(4292666879L)),
                        )
                    } else {
                        listOf(
                            ColorValue(Colors.fromArgb(4294967295L)),
                            ColorValue(Colors.fromArgb(4294375678L)),
                        )
                    }
                    val backgroundModifier = androidx.compose.foundation.a_2.a(
                        fill,
                        Gradient(colors, 0L, 9187343241974906880L)
                    )
                    val topStart = Alignments.topStart
                    val boxPolicy = BoxPolicies.boxPolicy(topStart, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, backgroundModifier)
                    val factory = NodeSetters.factory
                    composer.startReusableNode()
                    // Same node sequence as kind 0. The setters are kept in locals here because
                    // the badge and column nodes below reuse them.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    ComposeFunctions.update(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = NodeSetters.setLocals
                    ComposeFunctions.update(composer, locals, setLocals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeUpdates.setKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    ComposeFunctions.update(composer, materialized, setModifier)

                    // Discount badge in the top start corner
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val modifier = BaseModifier.INSTANCE
                    // The badge box is aligned to the top start of the outer box and centers its
                    // own children.
                    val badgeBoxModifier = boxScope.a(modifier, topStart)
                    val badgePolicy = BoxPolicies.boxPolicy(Alignments.center, false)
                    val badgeKeyHash = composer.compoundKeyHash.hashCode()
                    val badgeLocals = composer.currentCompositionLocalMap()
                    val badgeMaterialized = ModifierMaterializer.materialize(composer, badgeBoxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeFunctions.update(composer, badgePolicy, setMeasurePolicy)
                    ComposeFunctions.update(composer, badgeLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != badgeKeyHash) {
                        NodeUpdates.setKeyHash(badgeKeyHash, composer, badgeKeyHash, setKeyHash)
                    }
                    ComposeFunctions.update(composer, badgeMaterialized, setModifier)
                    val badgePainter = ColorFilterProvider.painter(2131231089, 0, composer)
                    // The badge image gets 100 and 50 through two modifier calls, plus an offset
                    // of -5. The label below reuses that offset, so image and text shift together.
                    val badgeSize = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.p(modifier, 100f),
                        50f
                    )
                    val badgeOffset = -5f
                    val badgeImageModifier = androidx.compose.foundation.layout.a_2.h(badgeSize, badgeOffset, 0.0f, 2)
                    val themeColorsKey = AppEvent.ThemeColorsKey
                    val accent = (composer.consume(themeColorsKey) as ThemeColors).accent
                    // The tint takes the theme's accent color, so the badge image follows the
                    // theme while the label stays white.
                    val tint = TintFilter(accent, 5)
                    com.bumptech.glide.d_2.a(
                        badgePainter, null, badgeImageModifier, null, ContentScales.fit, 0.0f, tint,
                        composer, 25008, 40
                    )
                    val badgeTextModifier = androidx.compose.foundation.layout.a_2.g(modifier, badgeOffset, -3f)
                    val badgeTextSize = ComposeUtils.sp(14)
                    val white = ColorValue.white
                    val badgeFont = FontFamilies.familyOf(
                        android.support.v4.media.session.a_2.e(2131296261, null, 14)
                    )
                    val bold = TextWeight.bold
                    // The label is a fixed literal rather than one of the constructor fields.
                    Text.render(
                        "50% off", badgeTextModifier, white, badgeTextSize, bold, badgeFont, 0L, null, null,
                        0L, 2, false, 1, 0, null, composer, 200118, 3120, 120720
                    )
                    // Closes the badge node; the column that follows is its sibling inside the
                    // outer box.
                    composer.end(true)

                    // Centered column with the promo texts
                    val columnModifier = androidx.compose.foundation.layout.a_2.j(fill, 16f)
                    // Children are arranged from the top and centered horizontally.
                    val columnPolicy = ColumnPolicies.columnPolicy(
                        Arrangements.top,
                        Alignments.centerHorizontally,
                        composer,
                        54
                    )
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap()
                    val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeFunctions.update(composer, columnPolicy, setMeasurePolicy)
                    ComposeFunctions.update(composer, columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        NodeUpdates.setKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    ComposeFunctions.update(composer, columnMaterialized, setModifier)
                    // The title and subtitle are both bold, with sizes 24 and 32 sp, and both use
                    // the fixed black color.
                    val headlineStyle = TextSpec(0L, ComposeUtils.sp(24), bold, null, 0L, null, 3, 0L, 16744441)
                    var textColor = ColorValue.black
                    android.support.v4.media.session.a_2.c(
                        null, this.title, headlineStyle, 0, 1, textColor, composer, 221184, 9
                    )
                    val subtitleModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 12f, 0.0f, 0.0f, 13)
                    val subtitleStyle = TextSpec(0L, ComposeUtils.sp(32), bold, null, 0L, null, 3, 0L, 16744441)
                    android.support.v4.media.session.a_2.c(
                        subtitleModifier, this.subtitle, subtitleStyle, 0, 1, textColor, composer, 221190, 8
                    )
                    val captionModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 4f, 0.0f, 0.0f, 13)
                    val captionSize = ComposeUtils.sp(16)
                    val semiBold = TextWeight.semiBold
                    val captionStyle = TextSpec(0L, captionSize, semiBold, null, 0L, null, 3, 0L, 16740345)
                    // Only the caption color depends on the palette: the alternate palette keeps
                    // black, and the default reads textSecondary from the theme. Each branch opens
                    // its own replace group with a distinct key, even the empty one, so the
                    // composer sees a different group when useAltPalette flips.
                    if (useAltPalette) {
                        composer.startReplaceGroup(1243511333)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1243584338)
                        textColor = (composer.consume(themeColorsKey) as ThemeColors).textSecondary
                        composer.end(false)
                    }
                    android.support.v4.media.session.a_2.c(
                        captionModifier, caption, captionStyle, 0, 1, textColor, composer, 24582, 8
                    )
                    // The first end(true) closes the column node, and the second closes the outer
                    // box node opened at the start of this branch.
                    composer.end(true)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
