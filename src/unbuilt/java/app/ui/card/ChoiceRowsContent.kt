/*
 * Composes a card body in a constraint layout scope: an icon button, a title, a styled description
 * and a row node holding two buttons with equal weight, plus a painted image below the icon in the
 * non-zero variant. invoke picks a branch from variant and skips all work when the flags and
 * composer allow it. Otherwise it resets scope, opens a replace group, creates refs and chains
 * each element's constraint block to the ref of the element placed before it. Click wrappers,
 * constraint blocks, focus flags and focus listeners live in the composer's remembered slots, and
 * the click wrappers are rebuilt only when composer.changed reports a new callback. Each button
 * adds a rounded focus border while its MutableValue holds true, and onLayoutChanged fires when
 * scope.helpersHash differs after composing.
 */
package app.ui.card

import androidx.compose.foundation.layout.LayoutWeightElement
import borders.BorderModifiers
import checks.Requirements
import constraint.ConstraintScope
import focus.FocusHandle
import fonts.FontFamilies
import helpers.ComposerHelpers
import inspection.InspectorDefaults
import inspection.InspectorInfoFunction
import material.ButtonColorScheme
import material.ButtonFactory
import node.KeyHashSetter
import node.NodeConstructor
import node.NodeOps
import painting.Painters
import placement.RefConstraint
import resources.StringLookup
import rowlayout.Arrangements
import rowlayout.RowPolicies
import rowlayout.RowPolicy
import runtime.EmptySlot
import runtime.LocalKey
import runtime.LocalMap
import runtime.MutableValue
import runtime.RuntimeHelpers
import runtime.SlotMarkers
import runtime.UiComposer
import shapes.CornerShapes
import shapes.RoundedShape
import theme.AppColors
import theme.ThemeLocals
import typography.StyledText
import ui.Alignments
import ui.BaseModifier
import ui.ModifierComposer
import ui.UiModifier
import widgets.IconButtons

/**
 * Card content laid out in a constraint scope: an icon button, a title, a description and a row
 * of two focusable buttons. [variant] 0 shows the plain layout, any other value adds an image.
 */
class ChoiceRowsContent(
    val scope: ConstraintScope,
    val onLayoutChanged: Function0<Unit>,
    val onFirstClick: Function0<Unit>,
    val focusRequester: FocusHandle,
    val onSecondClick: Function0<Unit>,
    val variant: Int
) : Function2<UiComposer, Int, Unit> {


    /**
     * Both branches follow the same order: skip check, hash snapshot, reset, group, refs, icon,
     * text elements, row node with two buttons, then closing the node and group. Each remembered
     * slot is read and written in a fixed sequence, so adding, removing or reordering any
     * rememberedValue call shifts which stored value every later call reads back.
     */
    override fun invoke(composer: UiComposer, flags: Int) {
        when (variant) {


            // For flags = 2, (2 and 0xb) xor 2 is 0, so the body is skipped only when
            // composer.skipping() is true. For flags = 3, the same expression gives 1, so the body
            // runs no matter what the composer reports.
            0 -> {
                // Skips the body when the composer reports nothing has changed.
                if ((flags and 0xb xor 2) != 0 || !composer.skipping()) {
                    val scope = scope
                    // The hash is read before reset() so the comparison after both groups close
                    // covers everything reset and the constrainAs calls below do to it.
                    val startState = scope.helpersHash
                    scope.reset()
                    // This key is closed by the composer.end(false) that follows the row node. The
                    // other branch uses a different key, so the slots of the two layouts are never
                    // matched against each other.
                    composer.startReplaceGroup(-303631777)
                    // The refs come from the owner of scope.references(), which the cast requires
                    // to be a ConstraintScope; any other owner type throws a ClassCastException
                    // here.
                    val layoutScope = scope.references().owner as ConstraintScope
                    // Refs are handed out in call order. In this branch firstRef anchors the icon,
                    // secondRef the title, thirdRef the description and fourthRef the row.
                    val firstRef = layoutScope.createRef()
                    layoutScope.createRef()
                    val secondRef = layoutScope.createRef()
                    val thirdRef = layoutScope.createRef()
                    val fourthRef = layoutScope.createRef()
                    // iconPlacement is a fixed block, so it is stored once when the slot is empty
                    // and never replaced, unlike the ref-based blocks below, which also depend on
                    // composer.changed.
                    var iconConstraints = composer.rememberedValue()
                    val empty: EmptySlot = SlotMarkers.empty
                    if (iconConstraints == empty) {
                        iconConstraints = ConstraintLambda.iconPlacement
                        composer.updateRememberedValue(iconConstraints)
                    }
                    val modifierCompanion = BaseModifier.INSTANCE
                    val titleModifier = ConstraintScope.constrainAs(
                        modifierCompanion,
                        firstRef,
                        iconConstraints as Function1<Any, Unit>
                    )
                    val colorsLocal: LocalKey = ThemeLocals.colors
                    // The theme colors are read through colorsLocal here. The same key is consumed
                    // again inside the focused-border groups and for each button's colors.
                    val iconTint = (composer.consume(colorsLocal) as AppColors).iconTint
                    val onFirst = onFirstClick
                    val iconClickChanged = composer.changed(onFirst)
                    var iconClick = composer.rememberedValue()
                    // A new ClickAction around onFirst is stored when composer.changed reports a
                    // different onFirst, or when the slot is still empty. Otherwise the stored
                    // instance is reused, so the icon calls the current onFirstClick without being
                    // re-wrapped on every pass.
                    if (iconClickChanged || iconClick == empty) {
                        iconClick = ClickAction(onFirst, 13)
                        composer.updateRememberedValue(iconClick)
                    }
                    val iconAction = iconClick as Function0<Unit>
                    // plainModifier is the same BaseModifier.INSTANCE typed as UiModifier. Every
                    // later chain starts from it, and it stands in as the no-border value when a
                    // button is not focused.
                    val plainModifier: UiModifier = modifierCompanion
                    IconButtons.iconButton(
                        titleModifier,
                        2131231119,
                        false,
                        iconTint,
                        iconAction,
                        composer,
                        0,
                        4
                    )
                    // The title's constraint block is built around firstRef, which ties the title
                    // to the icon. It is rebuilt only when firstRef is reported as changed or the
                    // slot is empty.
                    val firstRefChanged = composer.changed(firstRef)
                    var textConstraints = composer.rememberedValue()
                    if (firstRefChanged || textConstraints == empty) {
                        textConstraints = RefConstraint(firstRef, 6)
                        composer.updateRememberedValue(textConstraints)
                    }
                    val textModifier = androidx.compose.foundation.layout.c_2.d(
                        ConstraintScope.constrainAs(plainModifier, secondRef, textConstraints as Function1<Any, Unit>),
                        1.0f
                    )
                    // sidePadding (22) is passed again on both sides for the description, and
                    // topPadding (8) is reused as the fourth value for the first button further
                    // down.
                    val sidePadding = 22f
                    val topPadding = 8f
                    val paddedTextModifier = androidx.compose.foundation.layout.a_2.n(
                        textModifier, sidePadding, topPadding, sidePadding, 0.0f, 8
                    )
                    // The title string is looked up on every non-skipped pass and goes in next to
                    // last, with paddedTextModifier as the final argument.
                    com.bumptech.glide.c_2.b(
                        0,
                        124,
                        0L,
                        0L,
                        composer,
                        null,
                        null,
                        StringLookup.stringResource(2131952632, composer),
                        null,
                        paddedTextModifier
                    )
                    // The description's block is built around secondRef, so the description
                    // follows the title. It uses the same changed-or-empty rule as the title.
                    val secondRefChanged = composer.changed(secondRef)
                    var descriptionConstraints = composer.rememberedValue()
                    if (secondRefChanged || descriptionConstraints == empty) {
                        descriptionConstraints = RefConstraint(secondRef, 7)
                        composer.updateRememberedValue(descriptionConstraints)
                    }
                    // The description passes 22, 5, 22, 0 with the same trailing 8 as the title,
                    // so it differs from the title only in the second value (5 instead of 8).
                    val descriptionModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.n(
                            ConstraintScope.constrainAs(
                                plainModifier,
                                thirdRef,
                                descriptionConstraints as Function1<Any, Unit>
                            ), sidePadding, 5f, sidePadding, 0.0f, 8
                        ), 1.0f
                    )
                    val description = StringLookup.stringResource(2131952919, composer)
                    // Unlike the title call, this text gets a font family from
                    // FontFamilies.familyOf and the value 116 in place of 124.
                    StyledText.styledText(
                        0, 116, 0L, 0L, composer,
                        FontFamilies.familyOf(android.support.v4.media.session.a_2.e(2131296261, null, 14)),
                        null, description, null, descriptionModifier
                    )
                    // The row's block is built around thirdRef, which places the two-button row
                    // after the description in the chain.
                    val thirdRefChanged = composer.changed(thirdRef)
                    var rowConstraints = composer.rememberedValue()
                    if (thirdRefChanged || rowConstraints == empty) {
                        rowConstraints = RefConstraint(thirdRef, 8)
                        composer.updateRememberedValue(rowConstraints)
                    }
                    val rowConstrained = ConstraintScope.constrainAs(
                        plainModifier,
                        fourthRef,
                        rowConstraints as Function1<Any, Unit>
                    )
                    // rowPadding (12) is passed on both sides around 24 and 14, so a_2.m receives
                    // 12, 24, 12, 14 in that order.
                    val rowPadding = 12f
                    val rowModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.m(rowConstrained, rowPadding, 24f, rowPadding, 14f), 1.0f
                    )
                    // Row node holding the two buttons.
                    val rowPolicy: RowPolicy =
                        RowPolicies.measurePolicy(Arrangements.defaultArrangement, Alignments.rowAlignment, composer, 0)
                    // The hash is taken before the node starts. It is compared with the node's
                    // stored value below so the key-hash setter runs only when needed.
                    val hashCode = composer.compoundKeyHash.hashCode()
                    val localMap: LocalMap = composer.currentLocalMap()
                    val materialized = ModifierComposer.materialize(composer, rowModifier)
                    val nodeConstructor: NodeConstructor = NodeOps.nodeConstructor
                    // The node opened here is closed by composer.end(true) after the second
                    // button. Both buttons are composed between the two calls and become children
                    // of this row node.
                    composer.startReusableNode()
                    // On an inserting pass the row node is built with nodeConstructor. On later
                    // passes the existing node is reused and only the set calls below update it.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, local map and materialized modifier reach the node
                    // through their NodeOps setters. The modifier is materialized before the node
                    // starts, against the same composer.
                    RuntimeHelpers.set(composer, rowPolicy, NodeOps.setMeasurePolicy)
                    RuntimeHelpers.set(composer, localMap, NodeOps.setLocalMap)
                    val keyHashSetter: KeyHashSetter = NodeOps.setKeyHash
                    // If hashCode is 42 and the stored value reads 42, nothing is written. On an
                    // inserting pass, or when the stored value is anything else, updateKeyHash is
                    // called with 42.
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        ComposerHelpers.updateKeyHash(hashCode, composer, hashCode, keyHashSetter)
                    }
                    RuntimeHelpers.set(composer, materialized, NodeOps.setModifier)
                    // Each button's focus flag is a MutableValue created once with false and kept
                    // in its own slot, so it keeps its value across passes.
                    var firstFocusState = composer.rememberedValue()
                    if (firstFocusState == empty) {
                        firstFocusState = RuntimeHelpers.mutableStateOf(false)
                        composer.updateRememberedValue(firstFocusState)
                    }
                    val firstFocused = firstFocusState as MutableValue
                    var secondFocusState = composer.rememberedValue()
                    if (secondFocusState == empty) {
                        secondFocusState = RuntimeHelpers.mutableStateOf(false)
                        composer.updateRememberedValue(secondFocusState)
                    }
                    val secondFocused = secondFocusState as MutableValue
                    // In this branch focusRequester is joined to the first button's chain. The
                    // other branch joins it to the second button's chain instead.
                    val focusModifier = androidx.compose.ui.focus.a_2.b(plainModifier, focusRequester)
                    var firstFocusListener = composer.rememberedValue()
                    if (firstFocusListener == empty) {
                        // The listener is built around firstFocused and stored once. The
                        // firstBorder choice below reads firstFocused on every pass.
                        firstFocusListener = StateSetterLambda(firstFocused, 0)
                        composer.updateRememberedValue(firstFocusListener)
                    }
                    val firstListened = androidx.compose.ui.focus.a_2.c(
                        focusModifier,
                        firstFocusListener as Function1<Any, Unit>
                    )
                    // This card-level ClickAction is a separate remembered slot from the button's
                    // own onClick further down. Both wrap onFirst, and both are replaced when
                    // onFirst is reported as changed.
                    val firstCardChanged = composer.changed(onFirst)
                    var firstCardClick = composer.rememberedValue()
                    if (firstCardChanged || firstCardClick == empty) {
                        firstCardClick = ClickAction(onFirst, 14)
                        composer.updateRememberedValue(firstCardClick)
                    }
                    val firstCardAction = firstCardClick as Function0<Unit>
                    // CardContentLambda wraps the remembered action and serves as the factory for
                    // ModifierComposer.composed. The wrapper itself is built fresh on each pass
                    // and is not remembered.
                    val firstFactory = CardContentLambda(firstCardAction, 1)
                    val noInspectorInfo: InspectorInfoFunction = InspectorDefaults.noInspectorInfo
                    val firstClickable = androidx.compose.foundation.layout.c_2.d(
                        ModifierComposer.composed(firstListened, noInspectorInfo, firstFactory), 1.0f
                    )
                    if (!(1.0f > 0.0)) {
                        Requirements.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // Both buttons get LayoutWeightElement with weight 1.0 and fill true. Equal
                    // weights give them equal shares of the row's remaining width, so changing one
                    // weight alone makes the split uneven.
                    val firstWeighted = firstClickable.then(
                        LayoutWeightElement(
                            1.0f,
                            fill = true
                        )
                    )
                    val endGap = 6f
                    val startGap = endGap
                    // The first button passes 6, 0, 6, 8 with trailing 2, while the second passes
                    // 6, 0, 6, 0 with trailing 10. Only the first gets the 8 in the fourth
                    // position.
                    val firstPadded = androidx.compose.foundation.layout.a_2.n(
                        firstWeighted, startGap, 0.0f, endGap, topPadding, 2
                    )
                    // Each side of this if opens and ends its own replace group with a distinct
                    // key. The focused and unfocused cases therefore keep separate slots when
                    // focus flips, and colorsLocal is consumed only inside the focused group.
                    val firstBorder: UiModifier = if (firstFocused.getValue() as Boolean) {
                        composer.startReplaceGroup(-2016656098)
                        // The border is 2 wide, drawn in focusBorder and shaped with
                        // CornerShapes.rounded, the same shape the button receives.
                        val bordered = BorderModifiers.border(
                            plainModifier,
                            2f,
                            (composer.consume(colorsLocal) as AppColors).focusBorder,
                            CornerShapes.rounded
                        )
                        composer.end(false)
                        bordered
                    } else {
                        composer.startReplaceGroup(-2016356731)
                        composer.end(false)
                        plainModifier
                    }
                    // The border is chained after focus, click, weight and padding, so it comes
                    // last in the first button's modifier chain.
                    val firstButtonModifier = firstPadded.then(firstBorder)
                    // The first button takes its colors from primaryButton and the second from
                    // secondaryButton. Both go through ButtonFactory.buttonColors with the
                    // composer.
                    val firstColors: ButtonColorScheme =
                        ButtonFactory.buttonColors((composer.consume(colorsLocal) as AppColors).primaryButton, composer, 0)
                    val shape: RoundedShape = CornerShapes.rounded
                    val firstButtonChanged = composer.changed(onFirst)
                    var firstButtonClick = composer.rememberedValue()
                    // This is the button's own onClick wrapper, remembered under the same
                    // changed-or-empty rule as the icon's and the card's wrappers.
                    if (firstButtonChanged || firstButtonClick == empty) {
                        firstButtonClick = ClickAction(onFirst, 15)
                        composer.updateRememberedValue(firstButtonClick)
                    }
                    // The button receives the remembered click, the full modifier chain, the
                    // rounded shape and firstButtonContent as its content.
                    ButtonFactory.button(
                        firstButtonClick as Function0<Unit>,
                        firstButtonModifier,
                        false,
                        shape,
                        firstColors,
                        null,
                        ComponentsKt.firstButtonContent,
                        composer,
                        100663296
                    )
                    // The second listener is built around secondFocused only. It is stored once
                    // and never rebuilt, because its MutableValue keeps the same identity.
                    var secondFocusListener = composer.rememberedValue()
                    if (secondFocusListener == empty) {
                        secondFocusListener = StateSetterLambda(secondFocused, 1)
                        composer.updateRememberedValue(secondFocusListener)
                    }
                    // Unlike the first button, this chain starts from plainModifier without
                    // focusRequester, and its weight and padding are added after the click
                    // modifier.
                    val secondListened = androidx.compose.ui.focus.a_2.c(
                        plainModifier,
                        secondFocusListener as Function1<Any, Unit>
                    )
                    val onSecond = onSecondClick
                    val secondCardChanged = composer.changed(onSecond)
                    var secondCardClick = composer.rememberedValue()
                    if (secondCardChanged || secondCardClick == empty) {
                        // The second callback follows the same pattern with onSecond: it is
                        // re-wrapped only when composer.changed(onSecond) reports a new lambda or
                        // the slot is empty.
                        secondCardClick = ClickAction(onSecond, 16)
                        composer.updateRememberedValue(secondCardClick)
                    }
                    val secondCardAction = secondCardClick as Function0<Unit>
                    val secondClickable = ModifierComposer.composed(
                        secondListened,
                        noInspectorInfo,
                        CardContentLambda(secondCardAction, 1)
                    )
                    val weight = 1.0f
                    val secondFilled = androidx.compose.foundation.layout.c_2.d(secondClickable, weight)
                    if (!(weight > 0.0f)) {
                        Requirements.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    val secondPadded =
                        androidx.compose.foundation.layout.a_2.n(
                            secondFilled.then(
                                LayoutWeightElement(
                                    weight,
                                    fill = true
                                )
                            ), startGap, 0.0f, startGap, 0.0f, 10
                        )
                    // This branch mirrors the first button's border choice, with its own pair of
                    // group keys and with the shared shape passed as shape.
                    val secondBorder: UiModifier = if (secondFocused.getValue() as Boolean) {
                        composer.startReplaceGroup(-2014477666)
                        val bordered = BorderModifiers.border(
                            plainModifier,
                            2f,
                            (composer.consume(colorsLocal) as AppColors).focusBorder,
                            shape
                        )
                        composer.end(false)
                        bordered
                    } else {
                        composer.startReplaceGroup(-2014178299)
                        composer.end(false)
                        plainModifier
                    }
                    // As with the first button, the border is appended last, after padding and
                    // weight.
                    val secondButtonModifier = secondPadded.then(secondBorder)
                    val secondColors: ButtonColorScheme =
                        ButtonFactory.buttonColors((composer.consume(colorsLocal) as AppColors).secondaryButton, composer, 0)
                    val secondButtonChanged = composer.changed(onSecond)
                    var secondButtonClick = composer.rememberedValue()
                    if (secondButtonChanged || secondButtonClick == empty) {
                        secondButtonClick = ClickAction(onSecond, 17)
                        composer.updateRememberedValue(secondButtonClick)
                    }
                    // The second button is built like the first, but with secondaryButton colors,
                    // the onSecond wrapper and secondButtonContent.
                    ButtonFactory.button(
                        secondButtonClick as Function0<Unit>,
                        secondButtonModifier,
                        false,
                        shape,
                        secondColors,
                        null,
                        ComponentsKt.secondButtonContent,
                        composer,
                        100663296
                    )
                    // end(true) closes the row node from startReusableNode, and end(false) then
                    // closes the replace group opened after reset(). Swapping them would close the
                    // node and group out of order.
                    composer.end(true)
                    composer.end(false)
                    // Tells the owner that the constraint helpers changed while composing.
                    if (scope.helpersHash != startState) {
                        onLayoutChanged.invoke()
                    }
                } else {
                    // When skipped, the composer keeps the previous pass's slots and nodes as they
                    // are, and onLayoutChanged is not called.
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Skips the body when the composer reports nothing has changed.
                if ((flags and 0xb xor 2) != 0 || !composer.skipping()) {
                    val scope = scope
                    // As in the variant 0 branch, the hash is captured before reset() so the final
                    // check sees every change made during this pass.
                    val startState = scope.helpersHash
                    scope.reset()
                    // This branch's own group key is closed by the end(false) that follows this
                    // branch's row node.
                    composer.startReplaceGroup(1091579770)
                    val layoutScope = scope.references().owner as ConstraintScope
                    // This branch needs five refs: first for the icon, second for the image, third
                    // for the title, fourth for the description and fifth for the row.
                    val firstRef = layoutScope.createRef()
                    val secondRef = layoutScope.createRef()
                    val thirdRef = layoutScope.createRef()
                    val fourthRef = layoutScope.createRef()
                    val fifthRef = layoutScope.createRef()
                    var iconConstraints = composer.rememberedValue()
                    val empty: EmptySlot = SlotMarkers.empty
                    if (iconConstraints == empty) {
                        // otherIconPlacement replaces iconPlacement here and, being fixed, is
                        // stored only once when the slot is empty.
                        iconConstraints = ConstraintLambda.otherIconPlacement
                        composer.updateRememberedValue(iconConstraints)
                    }
                    val modifierCompanion = BaseModifier.INSTANCE
                    val titleModifier = ConstraintScope.constrainAs(
                        modifierCompanion,
                        firstRef,
                        iconConstraints as Function1<Any, Unit>
                    )
                    val colorsLocal: LocalKey = ThemeLocals.colors
                    val iconTint = (composer.consume(colorsLocal) as AppColors).iconTint
                    val onFirst = onFirstClick
                    val iconClickChanged = composer.changed(onFirst)
                    var iconClick = composer.rememberedValue()
                    if (iconClickChanged || iconClick == empty) {
                        // The icon click follows the same changed-or-empty rule as in variant 0,
                        // with its own ClickAction value of 18.
                        iconClick = ClickAction(onFirst, 18)
                        composer.updateRememberedValue(iconClick)
                    }
                    val iconAction = iconClick as Function0<Unit>
                    val plainModifier: UiModifier = modifierCompanion
                    IconButtons.iconButton(
                        titleModifier,
                        2131231119,
                        false,
                        iconTint,
                        iconAction,
                        composer,
                        0,
                        4
                    )
                    // The image block imagePlacement is fixed, so the image is tied to the layout
                    // through this stored block rather than through an earlier ref.
                    var imageConstraints = composer.rememberedValue()
                    if (imageConstraints == empty) {
                        imageConstraints = ConstraintLambda.imagePlacement
                        composer.updateRememberedValue(imageConstraints)
                    }
                    val imageModifier = ConstraintScope.constrainAs(
                        plainModifier,
                        secondRef,
                        imageConstraints as Function1<Any, Unit>
                    )
                    // topGap (12) is reused three times: the image's second value, the title's
                    // second value, and both sides of the row, giving 12, 24, 12, 14 there.
                    val topGap = 12f
                    val paddedImageModifier = androidx.compose.foundation.layout.a_2.n(
                        imageModifier,
                        0.0f, topGap, 0.0f, 0.0f, 13
                    )
                    // The image is drawn from Painters.painterResource with paddedImageModifier as
                    // its modifier. The image element exists only in this branch.
                    com.bumptech.glide.d_2.a(
                        Painters.painterResource(2131231260, 0, composer),
                        null,
                        paddedImageModifier,
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        48,
                        120
                    )
                    // The title here is built around secondRef, the image, rather than the icon,
                    // so the chain runs icon, image, title, description, row.
                    val secondRefChanged = composer.changed(secondRef)
                    var textConstraints = composer.rememberedValue()
                    if (secondRefChanged || textConstraints == empty) {
                        textConstraints = RefConstraint(secondRef, 9)
                        composer.updateRememberedValue(textConstraints)
                    }
                    val textModifier = androidx.compose.foundation.layout.c_2.d(
                        ConstraintScope.constrainAs(plainModifier, thirdRef, textConstraints as Function1<Any, Unit>),
                        1.0f
                    )
                    // With endPadding 22, the title passes 22, 12, 22, 0 and the description below
                    // passes 22, 6, 22, 0.
                    val endPadding = 22f
                    val startPadding = endPadding
                    val paddedTextModifier =
                        androidx.compose.foundation.layout.a_2.n(textModifier, startPadding, topGap, endPadding, 0.0f, 8)
                    com.bumptech.glide.c_2.b(
                        0,
                        124,
                        0L,
                        0L,
                        composer,
                        null,
                        null,
                        StringLookup.stringResource(2131952583, composer),
                        null,
                        paddedTextModifier
                    )
                    // The description follows the title through thirdRef, using the same
                    // changed-or-empty rule for its constraint slot.
                    val thirdRefChanged = composer.changed(thirdRef)
                    var descriptionConstraints = composer.rememberedValue()
                    if (thirdRefChanged || descriptionConstraints == empty) {
                        descriptionConstraints = RefConstraint(thirdRef, 10)
                        composer.updateRememberedValue(descriptionConstraints)
                    }
                    val descriptionBase = ConstraintScope.constrainAs(
                        plainModifier,
                        fourthRef,
                        descriptionConstraints as Function1<Any, Unit>
                    )
                    // smallGap (6) is shared by the description's second value and the side values
                    // of both buttons.
                    val smallGap = 6f
                    val descriptionModifier =
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.a_2.n(
                                descriptionBase, startPadding, smallGap, startPadding, 0.0f, 8
                            ), 1.0f
                        )
                    // This branch uses its own title and description string resources, but the
                    // same styledText setup as variant 0.
                    val description = StringLookup.stringResource(2131952904, composer)
                    StyledText.styledText(
                        0, 116, 0L, 0L, composer,
                        FontFamilies.familyOf(android.support.v4.media.session.a_2.e(2131296261, null, 14)),
                        null, description, null, descriptionModifier
                    )
                    // The row follows the description through fourthRef and is anchored by
                    // fifthRef.
                    val fourthRefChanged = composer.changed(fourthRef)
                    var rowConstraints = composer.rememberedValue()
                    if (fourthRefChanged || rowConstraints == empty) {
                        rowConstraints = RefConstraint(fourthRef, 11)
                        composer.updateRememberedValue(rowConstraints)
                    }
                    val rowModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.a_2.m(
                            ConstraintScope.constrainAs(plainModifier, fifthRef, rowConstraints as Function1<Any, Unit>),
                            topGap, 24f, topGap, 14f
                        ),
                        1.0f
                    )
                    // Row node holding the two buttons.
                    val rowPolicy: RowPolicy =
                        RowPolicies.measurePolicy(Arrangements.defaultArrangement, Alignments.rowAlignment, composer, 0)
                    // The row node setup matches variant 0: key hash taken before the node starts,
                    // node created or reused, then policy, local map, key hash and modifier set in
                    // order.
                    val hashCode = composer.compoundKeyHash.hashCode()
                    val localMap: LocalMap = composer.currentLocalMap()
                    val materialized = ModifierComposer.materialize(composer, rowModifier)
                    val nodeConstructor: NodeConstructor = NodeOps.nodeConstructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.set(composer, rowPolicy, NodeOps.setMeasurePolicy)
                    RuntimeHelpers.set(composer, localMap, NodeOps.setLocalMap)
                    val keyHashSetter: KeyHashSetter = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        ComposerHelpers.updateKeyHash(hashCode, composer, hashCode, keyHashSetter)
                    }
                    RuntimeHelpers.set(composer, materialized, NodeOps.setModifier)
                    // As in variant 0, both focus flags start false and are stored once, read and
                    // written in the same order on every pass.
                    var firstFocusState = composer.rememberedValue()
                    if (firstFocusState == empty) {
                        firstFocusState = RuntimeHelpers.mutableStateOf(false)
                        composer.updateRememberedValue(firstFocusState)
                    }
                    val firstFocused = firstFocusState as MutableValue
                    var secondFocusState = composer.rememberedValue()
                    if (secondFocusState == empty) {
                        secondFocusState = RuntimeHelpers.mutableStateOf(false)
                        composer.updateRememberedValue(secondFocusState)
                    }
                    val secondFocused = secondFocusState as MutableValue
                    // Here weight and padding come first, and the focus listener and click are
                    // added after them. This is the reverse of variant 0's first button, where
                    // focus and click come before weight and padding.
                    val firstFilled =
                        androidx.compose.foundation.layout.c_2.d(plainModifier, 1.0f)
                    if (!(1.0f > 0.0)) {
                        Requirements.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // The first button passes 6, 0, 6, 8 with trailing 2, matching variant 0's
                    // first button in values.
                    val firstPadded = androidx.compose.foundation.layout.a_2.n(
                        firstFilled.then(
                            LayoutWeightElement(
                                1.0f,
                                fill = true
                            )
                        ), smallGap, 0.0f, smallGap, 8f, 2
                    )
                    // The first listener wraps firstFocused with a value of 2, and the second
                    // below uses 3; each is stored once when its slot is empty.
                    var firstFocusListener = composer.rememberedValue()
                    if (firstFocusListener == empty) {
                        firstFocusListener = StateSetterLambda(firstFocused, 2)
                        composer.updateRememberedValue(firstFocusListener)
                    }
                    val firstListened = androidx.compose.ui.focus.a_2.c(
                        firstPadded,
                        firstFocusListener as Function1<Any, Unit>
                    )
                    // This factory wraps onFirst directly instead of a remembered ClickAction, so
                    // it is rebuilt from the current onFirst on each non-skipped pass.
                    val firstFactory = CardContentLambda(onFirst, 1)
                    val noInspectorInfo: InspectorInfoFunction = InspectorDefaults.noInspectorInfo
                    val firstClickable = ModifierComposer.composed(firstListened, noInspectorInfo, firstFactory)
                    // The focused and unfocused cases again use separate replace groups with their
                    // own keys, keeping colorsLocal consumption inside the focused group only.
                    val firstBorder: UiModifier =
                        if ((firstFocused.getValue() as Boolean)) {
                            composer.startReplaceGroup(231811965)
                            val bordered = BorderModifiers.border(
                                plainModifier,
                                2f,
                                (composer.consume(colorsLocal) as AppColors).focusBorder,
                                CornerShapes.rounded
                            )
                            composer.end(false)
                            bordered
                        } else {
                            composer.startReplaceGroup(232088268)
                            composer.end(false)
                            plainModifier
                        }
                    // The border is appended after the clickable, so it ends the first button's
                    // chain here too.
                    val firstButtonModifier = firstClickable.then(firstBorder)
                    val firstColors: ButtonColorScheme =
                        ButtonFactory.buttonColors((composer.consume(colorsLocal) as AppColors).primaryButton, composer, 0)
                    val shape: RoundedShape = CornerShapes.rounded
                    val firstButtonChanged = composer.changed(onFirst)
                    var firstButtonClick = composer.rememberedValue()
                    if (firstButtonChanged || firstButtonClick == empty) {
                        // The button's own onClick is still remembered under the changed-or-empty
                        // rule, even though the card-level factory above is not.
                        firstButtonClick = ClickAction(onFirst, 19)
                        composer.updateRememberedValue(firstButtonClick)
                    }
                    ButtonFactory.button(
                        firstButtonClick as Function0<Unit>,
                        firstButtonModifier,
                        false,
                        shape,
                        firstColors,
                        null,
                        ComponentsKt.otherFirstButtonContent,
                        composer,
                        100663296
                    )
                    val weight = 1.0f
                    val secondFilled =
                        androidx.compose.foundation.layout.c_2.d(plainModifier, 1.0f)
                    if (!(1.0f > 0.0f)) {
                        Requirements.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // In this branch focusRequester is joined to the second button's chain, after
                    // its padding and weight and before its listener and click.
                    val secondFocusTarget =
                        androidx.compose.ui.focus.a_2.b(
                            androidx.compose.foundation.layout.a_2.n(
                                secondFilled.then(
                                    LayoutWeightElement(
                                        weight,
                                        fill = true
                                    )
                                ), smallGap, 0.0f, smallGap, 0.0f, 10
                            ), focusRequester
                        )
                    // The second listener is built around secondFocused, stored once and then
                    // chained after the focusRequester step.
                    var secondFocusListener = composer.rememberedValue()
                    if (secondFocusListener == empty) {
                        secondFocusListener = StateSetterLambda(secondFocused, 3)
                        composer.updateRememberedValue(secondFocusListener)
                    }
                    val secondListened = androidx.compose.ui.focus.a_2.c(
                        secondFocusTarget,
                        secondFocusListener as Function1<Any, Unit>
                    )
                    val onSecond = onSecondClick
                    // As with the first button here, the composed factory wraps onSecond directly,
                    // without a remembered ClickAction.
                    val secondFactory = CardContentLambda(onSecond, 1)
                    val secondClickable = ModifierComposer.composed(secondListened, noInspectorInfo, secondFactory)
                    // The second button's border uses the same 2-wide focusBorder and shared
                    // rounded shape, inside its own pair of replace groups.
                    val secondBorder: UiModifier =
                        if (secondFocused.getValue() as Boolean) {
                            composer.startReplaceGroup(233942781)
                            val bordered = BorderModifiers.border(
                                plainModifier,
                                2f,
                                (composer.consume(colorsLocal) as AppColors).focusBorder,
                                shape
                            )
                            composer.end(false)
                            bordered
                        } else {
                            composer.startReplaceGroup(234219084)
                            composer.end(false)
                            plainModifier
                        }
                    // The border closes the second button's chain, after the focus target,
                    // listener and clickable.
                    val secondButtonModifier = secondClickable.then(secondBorder)
                    val secondColors: ButtonColorScheme =
                        ButtonFactory.buttonColors((composer.consume(colorsLocal) as AppColors).secondaryButton, composer, 0)
                    val secondButtonChanged = composer.changed(onSecond)
                    var secondButtonClick = composer.rememberedValue()
                    if (secondButtonChanged || secondButtonClick == empty) {
                        // The second button's onClick uses the remembered ClickAction with value
                        // 20, replaced only when onSecond is reported as changed or the slot is
                        // empty.
                        secondButtonClick = ClickAction(onSecond, 20)
                        composer.updateRememberedValue(secondButtonClick)
                    }
                    ButtonFactory.button(
                        secondButtonClick as Function0<Unit>,
                        secondButtonModifier,
                        false,
                        shape,
                        secondColors,
                        null,
                        ComponentsKt.otherSecondButtonContent,
                        composer,
                        100663296
                    )
                    // As in variant 0, the row node is closed before the replace group, matching
                    // the order in which they were opened.
                    composer.end(true)
                    composer.end(false)
                    // Tells the owner that the constraint helpers changed while composing.
                    if (scope.helpersHash != startState) {
                        onLayoutChanged.invoke()
                    }
                } else {
                    // A skipped pass leaves this branch's slots and nodes untouched and does not
                    // compare helpersHash.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
