/*
 * Renders a card body in one of two modes fixed at construction. Both modes build a two-stop
 * gradient from the theme's card background and chain it with a size modifier picked from the
 * compact, wide and fixedSize flags. They then set up a constraint layout from three remembered
 * slots: a measurer, a layout scope and a boolean state. c_2.M turns these into a MeasurePolicy
 * and a change callback. ComposeUi.layout then renders the content lambda, LabelRowLambda in mode
 * 0 or TitleRowLambda in mode 1, which reports helper changes back through that callback.
 */
package app.ui

import app.theme.AppTheme
import app.theme.ThemeColors
import app.tunnel.ui.ComposeHelpers
import constraintlayout.ConstraintLayoutScope
import constraintlayout.ConstraintMeasurer
import containers.CardScope
import graphics.ColorUtils
import graphics.ColorValue
import graphics.LinearGradient
import app.screens.SemanticsBlockLambda
import lambdas.ComposableLambdas
import runtime.Composer
import runtime.ComposerDefaults
import runtime.ComposerUtils
import runtime.MutableValueState
import scopeutil.LayoutScopes
import semantics.BorderStrokes
import uicore.BaseModifier
import uilayout.ComposeUi
import uilayout.MeasurePolicy

class CardContentLambda : Function3<CardScope, Composer, Int, Unit> {
    // 0: padded content with the label row, 1: content with the title row
    val mode: Int
    /**
     * Chooses the gradient with a fixed second color in both modes; mode 1 also forwards it to
     * TitleRowLambda.
     */
    val highlighted: Boolean
    /**
     * Checked first in the size choice, so it wins over wide and, in mode 0, over fixedSize.
     */
    val compact: Boolean
    val wide: Boolean
    /**
     * Mode 0 uses it to pick the c_2.g branch with 80 and 100. Mode 1 forwards it as
     * TitleRowLambda's checked flag instead.
     */
    val fixedSize: Boolean
    val label: String
    /**
     * Mode 0 uses it to pass 16 rather than 12 to a_2.j. Mode 1 forwards it as TitleRowLambda's
     * enabled flag.
     */
    val large: Boolean

    /**
     * Both constructors take four Booleans, then a String and a Boolean in opposite order, so
     * argument order alone picks the mode. Label before large gives mode 1; large before label
     * gives the constructor below, which sets mode 0.
     */
    constructor(
        highlighted: Boolean,
        compact: Boolean,
        wide: Boolean,
        fixedSize: Boolean,
        label: String,
        large: Boolean
    ) {
        mode = 1
        this.highlighted = highlighted
        this.compact = compact
        this.wide = wide
        this.fixedSize = fixedSize
        this.label = label
        this.large = large
    }

    constructor(
        highlighted: Boolean,
        compact: Boolean,
        wide: Boolean,
        fixedSize: Boolean,
        large: Boolean,
        label: String
    ) {
        mode = 0
        this.highlighted = highlighted
        this.compact = compact
        this.wide = wide
        this.fixedSize = fixedSize
        this.large = large
        this.label = label
    }

    /**
     * The int carries composer flags. The same execute test guards both modes, and a pass that
     * does not execute calls skipToGroupEnd instead of building anything.
     */
    override fun invoke(cs: CardScope, composer: Composer, int: Int) {
        when (mode) {
            0 -> {
                // The two arguments are bit 0 of int and whether bits 0 and 4 differ from bit 4
                // alone. Example: int = 16 passes 0 and false; int = 17 passes 1 and true.
                if (composer.shouldExecute(int and 1, (int and 17) != 16)) {
                    val list = if (highlighted) {
                        // Each branch opens its own replace-group key and ends it in also, after
                        // the list is built, so the theme lookup happens inside that group.
                        composer.startReplaceGroup(328941227)
                        val themeColors = composer.consume(AppTheme.contentColorLocal) as ThemeColors
                        listOf(
                            ColorValue(themeColors.cardBackground),
                            ColorValue(ColorUtils.colorOf(4288720895L))
                        )
                            .also { composer.end(false) }
                    } else {
                        composer.startReplaceGroup(329106333)
                        val cs2 = AppTheme.contentColorLocal
                        // The unhighlighted list still has two stops, both the theme card
                        // background. This lets the LinearGradient call below stay the same for
                        // both branches.
                        listOf(
                            ColorValue((composer.consume(cs2) as ThemeColors).cardBackground),
                            ColorValue((composer.consume(cs2) as ThemeColors).cardBackground)
                        )
                            .also { composer.end(false) }
                    }
                    // Both modes pass the same two constant longs; only the color list differs.
                    val brush = LinearGradient(list, 0L, 9187343241974906880L)
                    val baseModifier = BaseModifier.instance

                    // The brush-wrapped base modifier is chained with exactly one size modifier
                    // from the when below.
                    val modifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.a_2.a(baseModifier, brush),
                        1.0f
                    )
                        .then(
                            when {
                                // Order matters. Example: compact = true and wide = true still
                                // takes this 4.0f branch; with all three flags false, c_2.r
                                // applies.
                                compact -> androidx.compose.foundation.layout.a_2.c(baseModifier, 4.0f)
                                wide -> androidx.compose.foundation.layout.a_2.c(baseModifier, 5.0f)
                                fixedSize -> androidx.compose.foundation.layout.c_2.g(baseModifier, 80.0f, 100.0f)
                                else -> androidx.compose.foundation.layout.c_2.r(baseModifier)
                            }
                        )
                    // Applied on top of the chained modifier: large gives 16, otherwise 12.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.j(
                        modifier,
                        if (large) 16.0f else 12.0f
                    )

                    // The outer -270267587 group wraps the three slots and the layout call and is
                    // closed after ComposeUi.layout. Each slot sits in its own -3687241 group.
                    composer.startReplaceableGroup(-270267587)
                    composer.startReplaceableGroup(-3687241)
                    // Slots are read in the fixed order measurer, scope, state. Remembered values
                    // are positional, so reordering these reads would hand each one another slot's
                    // stored value.
                    val measurerSlot = composer.rememberedValue()
                    val empty = ComposerDefaults.empty
                    val measurer = (if (measurerSlot === empty) ComposeHelpers.newMeasurer(composer) else measurerSlot) as ConstraintMeasurer
                    composer.end(false)
                    composer.startReplaceableGroup(-3687241)
                    val scopeSlot = composer.rememberedValue()
                    val layoutScope = (if (scopeSlot === empty) LayoutScopes.create(composer) else scopeSlot) as ConstraintLayoutScope
                    composer.end(false)
                    composer.startReplaceableGroup(-3687241)
                    // The boolean state is created once and stored with updateRememberedValue;
                    // later passes reuse the same MutableValueState.
                    var stateSlot = composer.rememberedValue()
                    if (stateSlot === empty) {
                        stateSlot = ComposerUtils.mutableStateOf(false)
                        composer.updateRememberedValue(stateSlot)
                    }
                    composer.end(false)
                    // The result is destructured by cast into the MeasurePolicy for
                    // ComposeUi.layout and a callback that the content lambda calls when its
                    // helper hash changes.
                    val pair = com.bumptech.glide.c_2.M(layoutScope, stateSlot as MutableValueState, measurer, composer)
                    val measurePolicy = pair.component1() as MeasurePolicy
                    val onHelpersChanged = pair.component2() as () -> Unit
                    // The content lambda is keyed -819894182. It receives the same layoutScope
                    // passed to c_2.M and the callback from its result.
                    ComposeUi.layout(
                        BorderStrokes.semantics(paddedModifier, false, SemanticsBlockLambda(measurer, 13)),
                        ComposableLambdas.composableLambda(
                            composer, -819894182,
                            LabelRowLambda(layoutScope, onHelpersChanged, large, label)
                        ),
                        measurePolicy,
                        composer,
                        48
                    )
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Mode 1 follows the same steps as mode 0 with its own group keys; the differences
                // are noted below.
                if (composer.shouldExecute(int and 1, (int and 17) != 16)) {
                    val list = if (highlighted) {
                        composer.startReplaceGroup(-1489095197)
                        val themeColors = composer.consume(AppTheme.contentColorLocal) as ThemeColors
                        listOf(
                            ColorValue(themeColors.cardBackground),
                            ColorValue(ColorUtils.colorOf(4288720895L))
                        )
                            .also { composer.end(false) }
                    } else {
                        composer.startReplaceGroup(-1488930091)
                        val cs2 = AppTheme.contentColorLocal
                        listOf(
                            ColorValue((composer.consume(cs2) as ThemeColors).cardBackground),
                            ColorValue((composer.consume(cs2) as ThemeColors).cardBackground)
                        )
                            .also { composer.end(false) }
                    }
                    val brush = LinearGradient(list, 0L, 9187343241974906880L)
                    val baseModifier = BaseModifier.instance

                    // In mode 1 no a_2.j step follows this chain.
                    val modifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.a_2.a(baseModifier, brush),
                        1.0f
                    )
                        .then(
                            when {
                                // The size choice here considers only compact and wide, so
                                // fixedSize affects this mode only through TitleRowLambda.
                                compact -> androidx.compose.foundation.layout.a_2.c(baseModifier, 4.0f)
                                wide -> androidx.compose.foundation.layout.a_2.c(baseModifier, 5.0f)
                                else -> androidx.compose.foundation.layout.c_2.r(baseModifier)
                            }
                        )

                    composer.startReplaceableGroup(-270267587)
                    composer.startReplaceableGroup(-3687241)
                    val measurerSlot = composer.rememberedValue()
                    val empty = ComposerDefaults.empty
                    val measurer = (if (measurerSlot === empty) ComposeHelpers.newMeasurer(composer) else measurerSlot) as ConstraintMeasurer
                    composer.end(false)
                    composer.startReplaceableGroup(-3687241)
                    val scopeSlot = composer.rememberedValue()
                    val layoutScope = (if (scopeSlot === empty) LayoutScopes.create(composer) else scopeSlot) as ConstraintLayoutScope
                    composer.end(false)
                    composer.startReplaceableGroup(-3687241)
                    var stateSlot = composer.rememberedValue()
                    if (stateSlot === empty) {
                        stateSlot = ComposerUtils.mutableStateOf(false)
                        composer.updateRememberedValue(stateSlot)
                    }
                    composer.end(false)
                    val pair = com.bumptech.glide.c_2.M(layoutScope, stateSlot as MutableValueState, measurer, composer)
                    val measurePolicy = pair.component1() as MeasurePolicy
                    val onHelpersChanged = pair.component2() as () -> Unit
                    // The semantics block gets 9 here versus 13 in mode 0. fixedSize, label, large
                    // and highlighted become TitleRowLambda's checked, text, enabled and
                    // highlighted.
                    ComposeUi.layout(
                        BorderStrokes.semantics(modifier, false, SemanticsBlockLambda(measurer, 9)),
                        ComposableLambdas.composableLambda(
                            composer, -819894182,
                            TitleRowLambda(layoutScope, onHelpersChanged, fixedSize, label, large, highlighted)
                        ),
                        measurePolicy,
                        composer,
                        48
                    )
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
