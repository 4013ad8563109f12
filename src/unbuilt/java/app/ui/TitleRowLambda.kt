/*
 * Composable content for a card's title row. Inside columnScope it lays out a text constrained by
 * startTopBottom and a box node constrained by a remembered BoxConstraintLambda; the box hosts a
 * nested constraint layout whose content is StatusLabelLambda. The checked flag drives the 16 or
 * 18 value, the text alignment, the box constraint and the status label's text flag. The outer
 * pass repeats StatusLabelLambda's helper-hash check and calls onChanged when creating refs
 * changed columnScope.
 */
package app.ui

import app.theme.AppTheme
import app.theme.ThemeColors
import app.tunnel.ui.ComposeHelpers
import constraintlayout.ConstrainReceiver
import constraintlayout.ConstraintLayoutScope
import constraintlayout.ConstraintMeasurer
import containers.BoxKt
import fontutil.FontFamilies
import fonts.FontWeight
import helpers.BoxConstraintLambda
import app.screens.SemanticsBlockLambda
import lambdas.ComposableLambdas
import app.splash2.Text
import runtime.Composer
import runtime.ComposerDefaults
import runtime.ComposerUtils
import runtime.MutableValueState
import scopeutil.LayoutScopes
import semantics.BorderStrokes
import app.style2.TextAlignment
import uicore.Alignment
import uicore.BaseModifier
import uicore.ComposedModifiers
import uilayout.ComposeUi
import uilayout.MeasurePolicy
import uinode.ComposeUiNodeSetters
import com.bumptech.glide.AppUtils

class TitleRowLambda(
    val columnScope: ConstraintLayoutScope,
    val onChanged: () -> Unit,
    val checked: Boolean,
    val text: String,
    val enabled: Boolean,
    val highlighted: Boolean
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, int: Int) {
        // Same skip rule as StatusLabelLambda: when the low flag bits equal 2 while the composer
        // is skipping, the whole body is bypassed.
        if ((int and 11 xor 2) == 0 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // Captured before reset and compared once all groups are closed, to decide whether
            // onChanged runs.
            val helpersHash = this.columnScope.helpersHashCode
            this.columnScope.reset()
            composer.startReplaceGroup(1058491384)
            val constraintLayoutScope = this.columnScope.createRefs().scope as ConstraintLayoutScope

            val guideEnd = constraintLayoutScope.createRef()
            val reference2 = constraintLayoutScope.createRef()
            val baseModifier = BaseModifier.instance
            val fillModifier = androidx.compose.foundation.layout.c_2.d(
                baseModifier,
                1.0f
            )

            // Example: checked = true gives 18.0f here and alignment 3 below; false gives 16.0f
            // and 5.
            val paddingStart = if (!checked) {
                16.0f
            } else {
                18.0f
            }

            val horizontalModifier = androidx.compose.foundation.layout.a_2.j(fillModifier, paddingStart)
            var textConstraint = composer.rememberedValue()
            val empty = ComposerDefaults.empty
            // startTopBottom is a shared instance, so the slot is filled once on the first pass.
            if (textConstraint === empty) {
                textConstraint = ConstraintLambda.startTopBottom
                composer.updateRememberedValue(textConstraint)
            }

            val textModifier = androidx.compose.foundation.a_2.d(
                ConstraintLayoutScope.constrainAs(
                    horizontalModifier,
                    guideEnd,
                    textConstraint as (ConstrainReceiver) -> Unit
                ),
                63
            )

            // Fills the same Text argument that StatusLabelLambda fills with fontSize.
            val lineSpacingPx =
                AppUtils.sp(16)

            val textColor = (composer.consume(AppTheme.contentColorLocal) as ThemeColors).titleText
            val textAlign = if (!checked) {
                5
            } else {
                3
            }

            val textFont =
                FontFamilies.of(android.support.v4.media.session.a_2.e(2131296261, null, 14))
            val textWeight = FontWeight.medium

            Text(
                text, textModifier,
                textColor, lineSpacingPx,
                textWeight, textFont,
                0L, null, TextAlignment(textAlign),
                0L, 2, false, 1, 0, null, composer,
                199680, 3120, 120208
            )

            // Rebuilt whenever checked changes, so the constraint follows the padding and alignment.
            val checkedChanged = composer.changed(checked)
            var rowConstraint = composer.rememberedValue()
            if (checkedChanged || rowConstraint === empty) {
                rowConstraint = BoxConstraintLambda(checked, 1)
                composer.updateRememberedValue(rowConstraint)
            }

            val rowModifier = ConstraintLayoutScope.constrainAs(
                baseModifier,
                reference2,
                rowConstraint as (ConstrainReceiver) -> Unit
            )

            // The box node is emitted by hand. Its measure policy, local map, key hash and
            // materialized modifier are set, in that order, before its child content.
            val r = BoxKt.boxMeasurePolicy(Alignment.topStart, false)
            val hash = composer.compoundKeyHash.hashCode()
            val currentComposition = composer.currentLocalMap()

            val sizedModifier =
                ComposedModifiers.materialize(composer, rowModifier)

            val factory =
                ComposeUiNodeSetters.nodeFactory

            // Opens a node group that the end(true) after the child layout closes. Between them,
            // the node is created on insert and reused otherwise.
            composer.startReusableNode()

            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }

            ComposerUtils.update(composer, r, ComposeUiNodeSetters.setMeasurePolicy)

            ComposerUtils.update(composer, currentComposition, ComposeUiNodeSetters.setCompositionLocalMap)

            val helper2 =
                ComposeUiNodeSetters.setCompositeKeyHash

            // The key hash is written on insertion or when the remembered value differs from hash;
            // the other setters go through ComposerUtils.update.
            if (composer.inserting || composer.rememberedValue() != hash) {
                ComposeHelpers.applyKeyHash(hash, composer, hash, helper2)
            }
            ComposerUtils.update(composer, sizedModifier, ComposeUiNodeSetters.setModifier)
            val fillSized =
                androidx.compose.foundation.layout.c_2.t(baseModifier)

            // A nested constraint layout with its own measurer, scope and state slots, read in the
            // same order as in the outer card layout.
            composer.startReplaceableGroup(-270267587)
            composer.startReplaceableGroup(-3687241)
            val measurerSlot = composer.rememberedValue()
            val measurer = (if (measurerSlot === empty) ComposeHelpers.newMeasurer(composer) else measurerSlot) as ConstraintMeasurer
            composer.end(false)
            composer.startReplaceableGroup(-3687241)
            val scopeSlot = composer.rememberedValue()
            val innerScope = (if (scopeSlot === empty) LayoutScopes.create(composer) else scopeSlot) as ConstraintLayoutScope
            composer.end(false)
            composer.startReplaceableGroup(-3687241)
            var stateSlot = composer.rememberedValue()
            if (stateSlot === empty) {
                stateSlot = ComposerUtils.mutableStateOf(false)
                composer.updateRememberedValue(stateSlot)
            }
            composer.end(false)
            // This MeasurePolicy and callback belong to the inner scope and go to
            // StatusLabelLambda, separate from this row's onChanged.
            val pair = com.bumptech.glide.c_2.M(innerScope, stateSlot as MutableValueState, measurer, composer)
            val measurePolicy = pair.component1() as MeasurePolicy
            val onHelpersChanged = pair.component2() as () -> Unit

            val semanticsModifier = BorderStrokes.semantics(
                fillSized,
                false,
                SemanticsBlockLambda(measurer, 10)
            )

            // StatusLabelLambda gets checked as its text flag, so its icon and text order follow
            // the same flag as this row's alignment.
            ComposeUi.layout(
                semanticsModifier,
                ComposableLambdas.composableLambda(
                    composer, -819894182, StatusLabelLambda(
                        innerScope,
                        onHelpersChanged,
                        checked,
                        enabled,
                        highlighted
                    )
                ),
                measurePolicy,
                composer,
                48
            )

            // These ends close, innermost first, the -270267587 group, the reusable node and the
            // 1058491384 group. Changing this order would leave the composer's groups unbalanced.
            composer.end(false)
            composer.end(true)
            composer.end(false)

            // Runs after all groups are closed, and only if creating refs changed the outer
            // scope's hash.
            if (this.columnScope.helpersHashCode != helpersHash) {
                this.onChanged()
            }
        }
    }
}
