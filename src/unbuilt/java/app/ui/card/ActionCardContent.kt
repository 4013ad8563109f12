/*
 * Builds the body of an action card as a column-scope composable, choosing one of three layouts by
 * `mode`. Mode 0 emits the nodes directly. It adds a close button, then a column with a title, a
 * message and a row of two buttons. Each button keeps a remembered Boolean state that decides
 * whether it gets a focus outline. Mode 1 and every other value share one path: they remember a
 * Measurer, a ConstraintLayoutScope and a Boolean state, and hand the children to an
 * `ActionCardLayout` lambda. The two modes differ only in the variant numbers passed to
 * `MeasurerSemantics` and `ActionCardLayout`.
 */
package app.ui.card

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import borders.Borders
import cardlambdas.MeasurerSemantics
import checks.Preconditions
import constraintlayout.ConstraintLayoutScope
import constraintlayout.Measurer
import app.tunnel.ui.ComposeHelpers
import constraintscope.ConstraintScopes
import focusing.FocusRequester
import focusstate.FocusStateListener
import foundation.Arrangements
import foundation.ColumnScope
import foundation.Columns
import foundation.Rows
import foundation.Spacers
import icons.IconButtons
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Intrinsics
import lambdas.ComposableLambdas
import material.ButtonStyles
import material.Buttons
import measure.Layouts
import measure.MeasurePolicy
import platform.Inspection
import resources.Strings
import runtime.ComposeRuntime
import runtime.Composer
import runtime.Composers
import runtime.MutableState
import semantics.Semantics
import shapes.Shapes
import text.FontWeights
import texts.StyledTexts
import theme.AppColors
import theme.ThemeLocals
import ui.Alignments
import ui.EmptyModifier
import ui.Modifier
import ui.ModifierFactories
import uinode.UiNodeOps

/**
 * `mode` selects the branch in `invoke`: 0 builds the direct layout, 1 and any other value use the
 * constraint-style layout.
 */
class ActionCardContent(
    @JvmField val onFirstClick: () -> Unit,
    @JvmField val focusRequester: FocusRequester,
    @JvmField val onSecondClick: () -> Unit,
    @JvmField val mode: Int
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * Callers that omit the mode get mode 1, so the direct layout of mode 0 is only reached by
     * passing 0 explicitly.
     */
    constructor(
        onFirstClick: () -> Unit,
        focusRequester: FocusRequester,
        onSecondClick: () -> Unit
    ) : this(onFirstClick, focusRequester, onSecondClick, 1)

    /**
     * Called with the enclosing column scope, the composer and its change bitmask. Each branch
     * either emits its children or skips the whole group when nothing it reads has changed.
     */
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // Values other than 0 and 1 fall into the else branch, which behaves like mode 1 apart
        // from its variant numbers.
        when (mode) {
            0 -> {
                var dirty = changed
                // When bits 1–2 of `changed` are 0, the caller did not say whether `scope`
                // changed, so the composer is asked. It adds 4 if `scope` changed and 2 if not.
                if ((changed and 6) == 0) {
                    dirty = dirty or (if (composer.changed(scope)) 4 else 2)
                }
                // The body runs unless the masked bits equal 18. Example: with `changed` = 0 and
                // `scope` unchanged, `dirty` = 2, and 2 and 19 = 2 ≠ 18, so the children are
                // emitted. When `dirty` and 19 = 18, the decision is left to the composer's flag
                // from `dirty and 1`.
                if (composer.shouldExecute(dirty and 1, (dirty and 19) != 18)) {
                    val modifier = EmptyModifier.instance

                    // Close button in the top corner of the card
                    val closePadding = a_2.n(modifier, 0.0f, 8.0f, 12.0f, 0.0f, 9)
                    // `scope.align` uses the enclosing column scope, so the close button is placed
                    // at the end edge of the card's column, not inside the inner column built
                    // below.
                    val closeModifier = scope.align(c_2.l(closePadding, 32.0f), Alignments.end)
                    // The close button and the first row button both call `onFirstClick`.
                    IconButtons.iconButton(closeModifier, 2131231119, false, 0L, onFirstClick, composer, 0, 12)

                    // Column holding the title, the message and the button row
                    val columnModifier = a_2.h(c_2.d(modifier, 1.0f), 0.0f, -10.0f, 1)
                    // The inner column node is created here and stays open until the second of the
                    // two `end(true)` calls at the end of this branch. Every child emitted in
                    // between belongs to it.
                    val columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val columnHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val columnLocals = composer.currentLocals()
                    val columnMaterialized = ModifierFactories.materialize(composer, columnModifier)
                    val applier = UiNodeOps.nodeFactory
                    // On first composition a new node is created from the factory; on later passes
                    // the existing node is reused. The policy, locals and modifier below are then
                    // written onto that current node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(applier)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.update(composer, columnPolicy, UiNodeOps.measurePolicySetter)
                    ComposeRuntime.update(composer, columnLocals, UiNodeOps.localsSetter)
                    // The compound key hash is written only on insertion or when it differs from
                    // the remembered value, so unchanged recompositions skip the setter.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                        ComposeHelpers.applyKeyHash(columnHash, composer, columnHash, UiNodeOps.keyHashSetter)
                    }
                    ComposeRuntime.update(composer, columnMaterialized, UiNodeOps.modifierSetter)

                    // The same 14 is passed for both the title and the message, so they line up on
                    // the same edge.
                    val horizontalPadding = 14.0f
                    val titleModifier = a_2.l(c_2.d(modifier, 1.0f), horizontalPadding, 0.0f, 2)
                    // The title's text comes from a string resource.
                    com.bumptech.glide.c_2.b(
                        6,
                        124,
                        0L,
                        0L,
                        composer,
                        null,
                        null,
                        Strings.stringResource(2131951970, composer),
                        null,
                        titleModifier
                    )
                    // These spacers give fixed gaps of 10 below the title and 20 below the
                    // message.
                    Spacers.spacer(composer, c_2.f(modifier, 10.0f))
                    val messageModifier = c_2.d(a_2.l(modifier, horizontalPadding, 0.0f, 2), 1.0f)
                    StyledTexts.text(
                        1572870,
                        60,
                        0L,
                        0L,
                        composer,
                        null,
                        FontWeights.bold,
                        Strings.stringResource(2131951724, composer),
                        null,
                        messageModifier
                    )
                    Spacers.spacer(composer, c_2.f(modifier, 20.0f))

                    // Row with the two buttons
                    val rowModifier = a_2.n(c_2.d(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 6.0f, 7)
                    // The row node is opened while the column is still open, so the row is the
                    // column's last child. Its node is closed by the first `end(true)` at the end
                    // of this branch.
                    val rowPolicy = Rows.rowMeasurePolicy(Arrangements.start, Alignments.centerVertically, composer, 48)
                    val rowHash = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val rowLocals = composer.currentLocals()
                    val rowMaterialized = ModifierFactories.materialize(composer, rowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(applier)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.update(composer, rowPolicy, UiNodeOps.measurePolicySetter)
                    ComposeRuntime.update(composer, rowLocals, UiNodeOps.localsSetter)
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                        ComposeHelpers.applyKeyHash(rowHash, composer, rowHash, UiNodeOps.keyHashSetter)
                    }
                    ComposeRuntime.update(composer, rowMaterialized, UiNodeOps.modifierSetter)

                    // The two focus states are read from consecutive remembered slots, so their
                    // order must stay the same on every pass. Swapping them or inserting a
                    // remember call before them would make each read the other's slot.
                    var firstFocusedRef = composer.rememberedValue()
                    if (firstFocusedRef == Composers.empty) {
                        firstFocusedRef = ComposeRuntime.mutableStateOf(java.lang.Boolean.FALSE)
                        composer.updateRememberedValue(firstFocusedRef)
                    }
                    val firstFocused = firstFocusedRef as MutableState<Boolean>
                    // The second button's state starts as false, like the first, so neither button
                    // is outlined until its state changes.
                    var secondFocusedRef = composer.rememberedValue()
                    if (secondFocusedRef == Composers.empty) {
                        secondFocusedRef = ComposeRuntime.mutableStateOf(java.lang.Boolean.FALSE)
                        composer.updateRememberedValue(secondFocusedRef)
                    }
                    val secondFocused = secondFocusedRef as MutableState<Boolean>

                    // First button: takes the focus requester and gets an outline while focused
                    val buttonHeight = 48.0f
                    val firstSized = c_2.f(modifier, buttonHeight)
                    // The constant 0.9 always passes this check. It mirrors the weight rule that a
                    // weight must be greater than zero.
                    if (!(0.9f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // The weight is clamped to Float.MAX_VALUE before building the element, and
                    // fill is true. Both buttons use 0.9, so they split the row's leftover width
                    // evenly.
                    val firstWeighted = firstSized.then(
                        LayoutWeightElement(if (0.9f > Float.MAX_VALUE) Float.MAX_VALUE else 0.9f, true)
                    )
                    val edgePadding = 16.0f
                    // `focusRequester` is attached only to the first button's modifier chain, so
                    // requests through it can only target the first button.
                    val firstFocusable = androidx.compose.ui.focus.a_2.b(
                        a_2.n(firstWeighted, edgePadding, 0.0f, 0.0f, 0.0f, 14),
                        focusRequester
                    )
                    // The listener is created once around `firstFocused` and then reused, so the
                    // same state object is the one read in the border branch below.
                    var firstFocusListener = composer.rememberedValue()
                    if (firstFocusListener == Composers.empty) {
                        firstFocusListener = FocusStateListener(firstFocused, 5)
                        composer.updateRememberedValue(firstFocusListener)
                    }
                    val firstTracked = androidx.compose.ui.focus.a_2.c(
                        firstFocusable,
                        firstFocusListener as Function1<Any?, Unit>
                    )
                    // The click behaviour is attached through a composed modifier built from
                    // `onFirstClick`. No inspector info is given, so it shows nothing in
                    // inspection tools.
                    val firstClickFactory = ClickModifierFactory(onFirstClick, 1)
                    val inspectorInfo = Inspection.noInspectorInfo
                    val firstClickable = ModifierFactories.composed(firstTracked, inspectorInfo, firstClickFactory)
                    val firstBorder: Modifier
                    // Each branch opens its own replace group with a distinct key, even the empty
                    // one. Switching between outlined and plain therefore replaces the group
                    // rather than corrupting the slots that follow.
                    if (firstFocused.value) {
                        composer.startReplaceGroup(-909097571)
                        // While focused, the border is 1.5 wide, uses the theme's focusOutline
                        // colour and follows a circle shape.
                        firstBorder = Borders.border(
                            modifier,
                            1.5f,
                            (composer.consume(ThemeLocals.colors) as AppColors).focusOutline,
                            Shapes.circleShape
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-908796282)
                        composer.end(false)
                        firstBorder = modifier
                    }
                    // The border is appended after the focus and click modifiers, so it is the
                    // last element of the chain.
                    val firstButtonModifier = firstClickable.then(firstBorder)
                    val colorsLocal = ThemeLocals.colors
                    // The first button is coloured with the theme's buttonSurface.
                    Buttons.button(
                        onFirstClick,
                        firstButtonModifier,
                        false,
                        null,
                        ButtonStyles.colors((composer.consume(colorsLocal) as AppColors).buttonSurface, composer),
                        null,
                        null,
                        CardContents.firstButtonContent,
                        composer,
                        805306368,
                        492
                    )
                    // This spacer separates the two buttons, using the same 16 value that pads the
                    // first button's outer edge.
                    Spacers.spacer(composer, c_2.p(modifier, edgePadding))

                    // Second button, outlined the same way while focused
                    val secondSized = c_2.f(modifier, buttonHeight)
                    val secondWeight = 0.9f
                    if (!(0.9f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // The padding here takes `edgePadding` in a different argument slot from the
                    // first button's padding, with mask 11 instead of 14.
                    val secondPadded = a_2.n(
                        secondSized.then(
                            LayoutWeightElement(if (0.9f > Float.MAX_VALUE) Float.MAX_VALUE else secondWeight, true)
                        ),
                        0.0f,
                        0.0f,
                        edgePadding,
                        0.0f,
                        11
                    )
                    // Stored after the first listener, so it follows the same fixed slot order as
                    // the two focus states.
                    var secondFocusListener = composer.rememberedValue()
                    if (secondFocusListener == Composers.empty) {
                        secondFocusListener = FocusStateListener(secondFocused, 6)
                        composer.updateRememberedValue(secondFocusListener)
                    }
                    val secondTracked = androidx.compose.ui.focus.a_2.c(
                        secondPadded,
                        secondFocusListener as Function1<Any?, Unit>
                    )
                    val secondClickable = ModifierFactories.composed(
                        secondTracked,
                        inspectorInfo,
                        ClickModifierFactory(onSecondClick, 1)
                    )
                    val secondBorder: Modifier
                    // The group keys here differ from those of the first button's border, so the
                    // two buttons' border groups are never confused with each other.
                    if (secondFocused.value) {
                        composer.startReplaceGroup(-907311723)
                        secondBorder = Borders.border(
                            modifier,
                            1.5f,
                            (composer.consume(colorsLocal) as AppColors).focusOutline,
                            Shapes.circleShape
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-907033746)
                        composer.end(false)
                        secondBorder = modifier
                    }
                    val secondButtonModifier = secondClickable.then(secondBorder)
                    val secondColor: Long
                    // The second button uses the theme's primary colour when
                    // `com.bumptech.glide.c_2.s` is 0, and secondary otherwise. Each choice sits
                    // in its own keyed replace group.
                    if (com.bumptech.glide.c_2.s == 0) {
                        composer.startReplaceGroup(1217676859)
                        secondColor = (composer.consume(colorsLocal) as AppColors).primary
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1217678711)
                        secondColor = (composer.consume(colorsLocal) as AppColors).secondary
                        composer.end(false)
                    }
                    Buttons.button(
                        onSecondClick,
                        secondButtonModifier,
                        false,
                        null,
                        ButtonStyles.colors(secondColor, composer),
                        null,
                        null,
                        CardContents.secondButtonContent,
                        composer,
                        805306368,
                        492
                    )
                    // The first call closes the row node and the second closes the column node.
                    // They must close in that order because the row was opened inside the column.
                    composer.end(true)
                    composer.end(true)
                } else {
                    // Skipping keeps the previous output of the whole group, including both
                    // remembered focus states.
                    composer.skipToGroupEnd()
                }
            }

            // Mode 1 checks `changed` directly, because this branch never reads `scope` and so
            // never adds its change bits.
            1 -> {
                if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
                    val animateScale = EmptyModifier.instance
                    val aspectRatio = c_2.d(animateScale, 1.0f)
                    // This outer group stays open through the layout call and is closed by the
                    // `end(false)` after it. Each remember inside gets its own group with the same
                    // key.
                    composer.startReplaceableGroup(-270267587)
                    composer.startReplaceableGroup(-3687241)
                    var lastClickTimeRef = composer.rememberedValue()
                    if (lastClickTimeRef == Composers.empty) {
                        // The Measurer is kept in the first remembered slot of this group. Later
                        // passes read it back from that slot.
                        lastClickTimeRef = ComposeHelpers.rememberMeasurer(composer)
                    }
                    composer.end(false)
                    val lastClickTime = lastClickTimeRef as Measurer
                    composer.startReplaceableGroup(-3687241)
                    var contextRef = composer.rememberedValue()
                    if (contextRef == Composers.empty) {
                        // The ConstraintLayoutScope comes from the second slot, so the Measurer
                        // and the scope must keep this order.
                        contextRef = ConstraintScopes.rememberScope(composer)
                    }
                    composer.end(false)
                    val context = contextRef as ConstraintLayoutScope
                    composer.startReplaceableGroup(-3687241)
                    var clickScaleRef = composer.rememberedValue()
                    if (clickScaleRef == Composers.empty) {
                        // A Boolean state starting at false is remembered in the third slot and
                        // passed into the call below.
                        clickScaleRef = ComposeRuntime.mutableStateOf(java.lang.Boolean.FALSE)
                        composer.updateRememberedValue(clickScaleRef)
                    }
                    composer.end(false)
                    val clickScale = clickScaleRef as MutableState<Boolean>
                    // The call returns a pair: the first part is used as the layout's
                    // MeasurePolicy and the second as a no-argument callback.
                    val clickThrottle = com.bumptech.glide.c_2.M(
                        context,
                        clickScale,
                        lastClickTime,
                        composer
                    )
                    val clickScaleState = clickThrottle.component1() as MeasurePolicy
                    val throttledOnClick = clickThrottle.component2() as Function0<Unit>
                    // Semantics are attached to the measured modifier through a MeasurerSemantics
                    // built from the same Measurer, with variant 7 in this branch.
                    val emptyStackModifier = Semantics.semantics(
                        aspectRatio,
                        false,
                        MeasurerSemantics(lastClickTime, 7)
                    )
                    // The returned callback is passed into ActionCardLayout together with both
                    // click handlers and the focus requester. Variant 0 selects the mode-1
                    // content.
                    Layouts.layout(
                        emptyStackModifier,
                        ComposableLambdas.lambdaInstance(
                            composer,
                            -819894182,
                            ActionCardLayout(context, throttledOnClick, onFirstClick, focusRequester, onSecondClick, 0)
                        ),
                        clickScaleState,
                        composer,
                        48
                    )
                    // This closes the outer group opened before the remembered values.
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Any mode other than 0 or 1 lands here. The steps match mode 1, with only the
                // variant numbers differing.
                if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
                    val animateScale2 = EmptyModifier.instance
                    val aspectRatio2 = c_2.d(animateScale2, 1.0f)
                    composer.startReplaceableGroup(-270267587)
                    composer.startReplaceableGroup(-3687241)
                    var lastClickTimeRef2 = composer.rememberedValue()
                    if (lastClickTimeRef2 == Composers.empty) {
                        lastClickTimeRef2 = ComposeHelpers.rememberMeasurer(composer)
                    }
                    composer.end(false)

                    val lastClickTime2 = lastClickTimeRef2 as Measurer
                    composer.startReplaceableGroup(-3687241)
                    var contextRef2 = composer.rememberedValue()
                    if (contextRef2 == Composers.empty) {
                        contextRef2 = ConstraintScopes.rememberScope(composer)
                    }
                    composer.end(false)
                    val context2 = contextRef2 as ConstraintLayoutScope
                    composer.startReplaceableGroup(-3687241)
                    var clickScaleRef2 = composer.rememberedValue()
                    if (clickScaleRef2 == Composers.empty) {
                        clickScaleRef2 = ComposeRuntime.mutableStateOf(java.lang.Boolean.FALSE)
                        composer.updateRememberedValue(clickScaleRef2)
                    }
                    composer.end(false)
                    val clickScale2 = clickScaleRef2 as MutableState<Boolean>
                    val clickThrottle2 = com.bumptech.glide.c_2.M(
                        context2,
                        clickScale2,
                        lastClickTime2,
                        composer
                    )
                    val clickScaleState2 = clickThrottle2.component1() as MeasurePolicy
                    val throttledOnClick2 = clickThrottle2.component2() as Function0<Unit>
                    val emptyStackModifier2 = Semantics.semantics(
                        aspectRatio2,
                        false,
                        MeasurerSemantics(lastClickTime2, 8)
                    )

                    Layouts.layout(
                        emptyStackModifier2,
                        ComposableLambdas.lambdaInstance(
                            composer,
                            -819894182,
                            ActionCardLayout(context2, throttledOnClick2, onFirstClick, focusRequester, onSecondClick, 1)
                        ),
                        clickScaleState2,
                        composer,
                        48
                    )
                    composer.end(false)
                } else {
                    // Skipping keeps the remembered Measurer, scope and state from the last pass.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
