/*
 * Builds a card's content as a constraint layout. It keeps a measurer, a layout scope and a
 * Boolean state in the composer's remembered slots across recompositions, and passes all three to
 * a helper that returns a pair. The pair's first part goes to the layout call and its second part
 * to a CountdownContentLambda. The two variant branches differ only in the numbers given to
 * SemanticsBlockLambda (3 or 4) and CountdownContentLambda (0 or 1). The click callbacks and
 * cardState are passed through unchanged.
 */
package app.ui.card

import app.screens.SemanticsBlockLambda
import composables.ComposableLambdas
import constraint.ConstraintLayoutScope
import constraint.Measurer
import factories.MeasurerFactory
import layout.LayoutFunctions
import material.CardScope
import runtime.Composer
import runtime.ComposerCompanion
import runtime.MutableState
import runtime.StateFactory
import scopes.ScopeFactory
import semantics.SemanticsModifiers
import ui.ModifierCompanion

/**
 * The fields are fixed at construction. In invoke, variant picks the branch, and any value other
 * than 0 takes the else branch.
 */
class CardContentLambda4(
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
    val cardState: MutableState<Boolean>,
    val variant: Int
) : Function3<CardScope, Composer, Int, Unit> {

    override fun invoke(scope: CardScope, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Composition runs only when shouldExecute agrees. Its second argument is false
                // only when bits 0 and 4 of changed read exactly 16; for example, changed = 16
                // gives 16 and false, while changed = 17 gives 17 and true. When composition is
                // skipped, skipToGroupEnd moves past this group.
                if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
                    val modifierX2 = androidx.compose.foundation.layout.c_2.d(ModifierCompanion.instance, 1.0f)
                    composer.startReplaceableGroup(-270267587)
                    composer.startReplaceableGroup(-3687241)
                    // On the first pass the slot holds ComposerCompanion.empty, so the measurer
                    // comes from MeasurerFactory.rememberMeasurer. On later passes the stored
                    // value is cast to Measurer.
                    val measurerObj = composer.rememberedValue()
                    val emptyMarker = ComposerCompanion.empty
                    val measurer = (if (measurerObj === emptyMarker) MeasurerFactory.rememberMeasurer(composer) else measurerObj) as Measurer
                    // Each startReplaceableGroup(-3687241) is closed by its own end(false). Adding
                    // or removing a slot read means keeping these pairs balanced.
                    composer.end(false)

                    composer.startReplaceableGroup(-3687241)
                    val lmObj = composer.rememberedValue()
                    val lm = (if (lmObj === emptyMarker) ScopeFactory.rememberScope(composer) else lmObj) as ConstraintLayoutScope
                    composer.end(false)

                    composer.startReplaceableGroup(-3687241)
                    var remeasureRequester = composer.rememberedValue()
                    if (remeasureRequester === emptyMarker) {
                        // Only this slot is written back explicitly with updateRememberedValue.
                        // The same MutableState, starting as false, is then returned on every
                        // later recomposition.
                        remeasureRequester = StateFactory.mutableStateOf(false)
                        composer.updateRememberedValue(remeasureRequester)
                    }
                    composer.end(false)

                    // The result is used only as a pair. Its first part feeds
                    // LayoutFunctions.layout, and its second part feeds the content lambda.
                    val constraintData = com.bumptech.glide.c_2.M(
                        lm,
                        remeasureRequester as MutableState<Boolean>,
                        measurer,
                        composer
                    )

                    val modifier = SemanticsModifiers.semantics(modifierX2, false, SemanticsBlockLambda(measurer, 3))
                    // The content lambda is created with key -819894182 and variant 0. It receives
                    // the same layout scope that was passed to the helper above.
                    val linesLambda = ComposableLambdas.composableLambda(
                        composer,
                        -819894182,
                        CountdownContentLambda(lm, constraintData.second, onPrimaryClick, onSecondaryClick, cardState, 0)
                    )
                    LayoutFunctions.layout(modifier, linesLambda, constraintData.first, composer, 48)
                    // This end(false) closes the group opened with -270267587 before the
                    // remembered slots.
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // This branch repeats the variant 0 steps. Only the 4 passed to
                // SemanticsBlockLambda and the 1 passed to CountdownContentLambda differ, so any
                // change must be made in both branches.
                if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
                    val modifierX2 = androidx.compose.foundation.layout.c_2.d(ModifierCompanion.instance, 1.0f)
                    composer.startReplaceableGroup(-270267587)
                    composer.startReplaceableGroup(-3687241)
                    val measurerObj = composer.rememberedValue()
                    val emptyMarker = ComposerCompanion.empty
                    val measurer = (if (measurerObj === emptyMarker) MeasurerFactory.rememberMeasurer(composer) else measurerObj) as Measurer
                    composer.end(false)

                    composer.startReplaceableGroup(-3687241)
                    val lmObj = composer.rememberedValue()
                    val lm = (if (lmObj === emptyMarker) ScopeFactory.rememberScope(composer) else lmObj) as ConstraintLayoutScope
                    composer.end(false)

                    composer.startReplaceableGroup(-3687241)
                    var remeasureRequester = composer.rememberedValue()
                    if (remeasureRequester === emptyMarker) {
                        remeasureRequester = StateFactory.mutableStateOf(false)
                        composer.updateRememberedValue(remeasureRequester)
                    }
                    composer.end(false)

                    val constraintData = com.bumptech.glide.c_2.M(
                        lm,
                        remeasureRequester as MutableState<Boolean>,
                        measurer,
                        composer
                    )

                    val modifier = SemanticsModifiers.semantics(modifierX2, false, SemanticsBlockLambda(measurer, 4))
                    val linesLambda = ComposableLambdas.composableLambda(
                        composer,
                        -819894182,
                        CountdownContentLambda(lm, constraintData.second, onPrimaryClick, onSecondaryClick, cardState, 1)
                    )
                    LayoutFunctions.layout(modifier, linesLambda, constraintData.first, composer, 48)
                    // This end(false) closes the -270267587 group, matching the one in variant 0.
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
