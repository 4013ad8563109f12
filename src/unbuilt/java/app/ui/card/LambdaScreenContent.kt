/*
 * Implements one composable body whose branch is chosen by the kind code fixed at construction, so
 * a single class serves several screens. Kind 0, kind 1 and any kind outside 0 to 2 each rebuild a
 * ConstraintLayoutScope in the same order: read its helper hash, reset it, create refs, place
 * every child through remembered constraint blocks, then invoke the stored callback if the helper
 * hash changed. Kind 2 holds no scope and re-invokes a container function with the arguments it
 * captured. The generic fields change meaning per kind, so each branch must cast them from the
 * same slots its constructor filled.
 */
package app.ui.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Updater
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import blocks.RefConstraint
import buttons.ButtonLabel
import helpers.applyCompositeKeyHash
import icons.IconAction
import interaction.rememberInteractionSource
import resources.stringOf
import sheet.SheetConstraints
import sheet.SheetOptionContent
import sheet.SheetRefConstraint
import texts.StyledText
import theme.LocalAppColors
import widgets.ActionButton
import widgets.scaledDp
import widgets.scaledSp

/**
 * Composable content shared by several screens; [kind] selects the body that runs.
 * For the constraint layout bodies, [onDismiss] is called when the layout helpers changed.
 */
class LambdaScreenContent private constructor(
    private val kind: Int,
    private val layoutScope: Any,
    private val onDismiss: Any,
    private val enabled: Boolean,
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?,
) : (Composer, Int) -> Unit {

    /**
     * Fills kind 2, where the layoutScope slot carries defaults and the onDismiss slot carries the
     * interaction source; the kind 2 branch casts them back from those same positions.
     */
    constructor(
        defaults: d0.i1_2,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        modifier: Modifier,
        colors: d0.e1_2,
        shape: z0.I_2,
        changed: Int,
    ) : this(2, defaults, interactionSource, enabled, modifier, colors, shape)

    /**
     * Fills kind 1 with title in primary, subtitle in secondary and label in tertiary. Only title
     * is non-null.
     */
    constructor(
        scope: ConstraintLayoutScope,
        onHelpersChanged: () -> Unit,
        title: String,
        subtitle: String?,
        label: String?,
        enabled: Boolean,
    ) : this(1, scope, onHelpersChanged, enabled, title, subtitle, label)

    /**
     * The caller chooses the kind. Kind 0 reads first, second and extra as three click callbacks.
     * Any other kind reads first and second as callbacks and extra as a nullable String. The kind
     * must not be 1 or 2 for those casts to hold.
     */
    constructor(
        scope: ConstraintLayoutScope,
        onHelpersChanged: () -> Unit,
        first: () -> Unit,
        second: () -> Unit,
        enabled: Boolean,
        extra: Any?,
        kind: Int,
    ) : this(kind, scope, onHelpersChanged, enabled, first, second, extra)

    /**
     * changed carries the caller's change flags; the constraint branches use it only for the skip
     * test, and kind 2 does not read it.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val bounds = primary as () -> Unit
                val onDismiss = secondary as () -> Unit
                val boundaryName = tertiary as () -> Unit
                val scope = layoutScope as ConstraintLayoutScope
                // The body is skipped only when the masked flags equal 2 and the composer allows
                // skipping. For example, changed 2 or 6 masks to 2 and may skip, while changed 3
                // masks to 3 and always runs the body.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else with(scope) {
                    // Read before reset, because reset clears the scope's helper state; this saved
                    // value is what the final comparison is measured against.
                    val previousHelpersHash = helpersHashCode
                    reset()
                    // The keyed replace group brackets every remembered slot below, so the
                    // sequence of rememberedValue and changed calls inside it must stay identical
                    // between passes.
                    composer.startReplaceGroup(405785020)
                    // createRefs yields as many refs as are destructured, six here, one per child
                    // placed below.
                    val (closeRef, imageRef, titleRef, messageRef, buttonRef, footerRef) = createRefs()

                    // Fixed constraint blocks are stored on the first pass and never replaced,
                    // since they depend on no ref or callback.
                    var closeBlock = composer.rememberedValue()
                    if (closeBlock == Composer.Empty) {
                        closeBlock = CardConstraints.closeIcon
                        composer.updateRememberedValue(closeBlock)
                    }
                    val closeModifier = Modifier.constrainAs(closeRef, closeBlock as ConstrainScope.() -> Unit)
                    val closeTint = composer.consume(LocalAppColors).content
                    // composer.changed stores bounds and reports whether it differs from the last
                    // pass. The click wrapper is rebuilt only then, so an unchanged callback keeps
                    // the same click lambda across recompositions.
                    val closeChanged = composer.changed(bounds)
                    var closeClick = composer.rememberedValue()
                    if (closeChanged || closeClick == Composer.Empty) {
                        closeClick = CallbackAction(bounds, 9)
                        composer.updateRememberedValue(closeClick)
                    }
                    IconAction(closeModifier, 2131231119, false, closeTint, closeClick as () -> Unit, composer, 0, 4)

                    var imageBlock = composer.rememberedValue()
                    if (imageBlock == Composer.Empty) {
                        imageBlock = CardConstraints.image
                        composer.updateRememberedValue(imageBlock)
                    }
                    // Padding comes before size, so the 18 dp top inset sits outside the 120 dp
                    // square, giving a slot 138 dp tall.
                    val imageModifier = Modifier.constrainAs(imageRef, imageBlock as ConstrainScope.() -> Unit)
                        .padding(top = 18.dp)
                        .size(120.dp)
                    com.bumptech.glide.d_2.a(
                        K0.c_2.M(2131231184, 0, composer), null, imageModifier, null, null, 0.0f, null, composer, 48,
                        120,
                    )

                    // The block links imageRef and buttonRef, so it is rebuilt when either ref
                    // changes. The Boolean or does not short-circuit, so both changed calls always
                    // run and keep their slots aligned.
                    val titleChanged = composer.changed(imageRef) or composer.changed(buttonRef)
                    var titleBlock = composer.rememberedValue()
                    if (titleChanged || titleBlock == Composer.Empty) {
                        titleBlock = LinkedConstraint(imageRef, buttonRef, 7)
                        composer.updateRememberedValue(titleBlock)
                    }
                    val titleModifier = Modifier.constrainAs(titleRef, titleBlock as ConstrainScope.() -> Unit)
                        .fillMaxWidth(1.0f)
                        .padding(start = 28.dp, end = 28.dp)
                    com.bumptech.glide.c_2.b(
                        0, 124, 0L, 0L, composer, null, null, stringOf(2131952503, composer), null, titleModifier,
                    )

                    // Same pattern as the title: it is rebuilt when titleRef or buttonRef changes,
                    // and both changed slots are always consumed.
                    val messageChanged = composer.changed(titleRef) or composer.changed(buttonRef)
                    var messageBlock = composer.rememberedValue()
                    if (messageChanged || messageBlock == Composer.Empty) {
                        messageBlock = LinkedConstraint(titleRef, buttonRef, 8)
                        composer.updateRememberedValue(messageBlock)
                    }
                    val messageModifier = Modifier.constrainAs(messageRef, messageBlock as ConstrainScope.() -> Unit)
                        .padding(28.dp, 8.dp, 28.dp, 24.dp)
                        .fillMaxWidth(1.0f)
                    val message = stringOf(2131952191, composer)
                    val messageFont = FontFamily(android.support.v4.media.session.a_2.e(2131296262, null, 14))
                    // weight is shared by the message here and the footer text further down.
                    val weight = h1.s_2.h
                    StyledText(
                        1572864, 36, 0L, composer.consume(LocalAppColors).content, composer, messageFont, weight,
                        message, null, messageModifier,
                    )

                    // The button is constrained to footerRef before the footer is placed; all refs
                    // already exist from createRefs, so the order of placement does not limit
                    // which refs a block may name.
                    val buttonChanged = composer.changed(footerRef)
                    var buttonBlock = composer.rememberedValue()
                    if (buttonChanged || buttonBlock == Composer.Empty) {
                        buttonBlock = RefConstraint(footerRef, 5)
                        composer.updateRememberedValue(buttonBlock)
                    }
                    val buttonModifier = Modifier.constrainAs(buttonRef, buttonBlock as ConstrainScope.() -> Unit)
                    val buttonColor = composer.consume(LocalAppColors).accent
                    val buttonLabel = stringOf(2131952847, composer)
                    // Here onDismiss is the local second callback, not the field; it drives the
                    // button click.
                    val confirmChanged = composer.changed(onDismiss)
                    var buttonClick = composer.rememberedValue()
                    if (confirmChanged || buttonClick == Composer.Empty) {
                        buttonClick = CallbackAction(onDismiss, 10)
                        composer.updateRememberedValue(buttonClick)
                    }
                    ActionButton(
                        buttonModifier, buttonLabel, buttonClick as () -> Unit, buttonColor, 0L, 0L, 0L, 0.0f, 0.9f,
                        0.0f, false, enabled, 0L, composer, 100663296, 0, 5872,
                    )

                    var footerBlock = composer.rememberedValue()
                    if (footerBlock == Composer.Empty) {
                        footerBlock = CardConstraints.footer
                        composer.updateRememberedValue(footerBlock)
                    }
                    // The stacked paddings give the footer 8 dp on each side, 18 dp on top and 30
                    // dp below.
                    val footerBase = Modifier.constrainAs(footerRef, footerBlock as ConstrainScope.() -> Unit)
                        .padding(horizontal = 8.dp)
                        .padding(bottom = 30.dp)
                        .padding(top = 18.dp)
                    // When the slot is empty, the source comes from rememberInteractionSource;
                    // otherwise the stored source is reused on later passes.
                    val rememberedSource = composer.rememberedValue()
                    val footerSource = (
                        if (rememberedSource == Composer.Empty) rememberInteractionSource(composer) else rememberedSource
                        ) as MutableInteractionSource
                    val footerChanged = composer.changed(boundaryName)
                    var footerClick = composer.rememberedValue()
                    if (footerChanged || footerClick == Composer.Empty) {
                        footerClick = CallbackAction(boundaryName, 8)
                        composer.updateRememberedValue(footerClick)
                    }
                    // indication = null keeps clickable from drawing press feedback, while the
                    // remembered source still receives the footer's interactions.
                    val footerModifier = footerBase
                        .clickable(interactionSource = footerSource, indication = null, onClick = footerClick as () -> Unit)
                        .fillMaxWidth(1.0f)
                    val footer = stringOf(2131952546, composer)
                    val footerSize = 14.sp
                    val footerColor = composer.consume(LocalAppColors).text
                    val footerFont = FontFamily(android.support.v4.media.session.a_2.e(2131296261, null, 14))
                    val footerLineHeight = a.a_2.C()
                    d0.t1_2.b(
                        footer, footerModifier, footerColor, footerSize, weight, footerFont, 0L, null,
                        TextAlign.Center, footerLineHeight, 2, false, 1, 0, null, composer, 199680, 3126, 119184,
                    )
                    // The group must close before the hash check, so every child and helper of
                    // this pass has been declared.
                    composer.endReplaceGroup()
                    // A difference means this pass declared different helpers than the previous
                    // one. The qualified name is required because the local onDismiss shadows the
                    // field holding the helpers callback.
                    if (helpersHashCode != previousHelpersHash) {
                        (this@LambdaScreenContent.onDismiss as () -> Unit).invoke()
                    }
                }
            }
            1 -> {
                // The casts mirror the kind 1 constructor: primary is the title, secondary the
                // subtitle and tertiary the label.
                val shiftIndex = primary as String
                val intTypeName = secondary as String?
                val text = tertiary as String?
                val scope = layoutScope as ConstraintLayoutScope
                // Same skip test as kind 0.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else with(scope) {
                    val previousHelpersHash = helpersHashCode
                    reset()
                    composer.startReplaceGroup(-545341507)
                    // Three refs, for the title, subtitle and label in that order.
                    val (titleRef, subtitleRef, labelRef) = createRefs()

                    // The title is constrained against subtitleRef only, so its block is rebuilt
                    // only when that ref changes.
                    val titleChanged = composer.changed(subtitleRef)
                    var titleBlock = composer.rememberedValue()
                    if (titleChanged || titleBlock == Composer.Empty) {
                        titleBlock = RefConstraint(subtitleRef, 21)
                        composer.updateRememberedValue(titleBlock)
                    }
                    // The padding is outside widthIn, so the text itself is capped at 150 scaled
                    // units, with the 12-unit end gap added beyond that.
                    val titleModifier = Modifier.constrainAs(titleRef, titleBlock as ConstrainScope.() -> Unit)
                        .padding(vertical = scaledDp(16, composer))
                        .padding(end = scaledDp(12, composer))
                        .widthIn(max = scaledDp(150, composer))
                    val titleSize = scaledSp(12, composer)
                    val titleLineHeight = 1.4.em
                    // textColor is a var so the label can switch it later. Title and subtitle are
                    // emitted before any switch, so they always keep this starting color.
                    var textColor = z0.q_2.b
                    val titleFont = FontFamily(android.support.v4.media.session.a_2.e(2131296258, null, 14))
                    d0.t1_2.b(
                        shiftIndex, titleModifier, textColor, titleSize, null, titleFont, 0L, null, TextAlign.Start,
                        titleLineHeight, 2, false, 1, 0, null, composer, 384, 3126, 119216,
                    )

                    // toString on a null String? yields the text "null", so a missing subtitle
                    // still produces a visible string rather than an empty one.
                    val subtitle = intTypeName.toString()
                    val subtitleChanged = composer.changed(titleRef) or composer.changed(labelRef)
                    var subtitleBlock = composer.rememberedValue()
                    if (subtitleChanged || subtitleBlock == Composer.Empty) {
                        subtitleBlock = LinkedConstraint(titleRef, labelRef, 22)
                        composer.updateRememberedValue(subtitleBlock)
                    }
                    val subtitleModifier = Modifier.constrainAs(subtitleRef, subtitleBlock as ConstrainScope.() -> Unit)
                    val subtitleSize = scaledSp(10, composer)
                    val subtitleLineHeight = a.a_2.C()
                    d0.t1_2.b(
                        subtitle, subtitleModifier, textColor, subtitleSize, null,
                        FontFamily(android.support.v4.media.session.a_2.e(2131296258, null, 14)), 0L, null,
                        TextAlign.Start, subtitleLineHeight, 2, false, 1, 0, null, composer, 384, 3126, 119216,
                    )

                    // The same null-to-text conversion applies to the label.
                    val label = text.toString()
                    val labelChanged = composer.changed(subtitleRef)
                    var labelBlock = composer.rememberedValue()
                    if (labelChanged || labelBlock == Composer.Empty) {
                        labelBlock = RefConstraint(subtitleRef, 22)
                        composer.updateRememberedValue(labelBlock)
                    }
                    val labelModifier = Modifier.constrainAs(labelRef, labelBlock as ConstrainScope.() -> Unit)
                    val labelSize = scaledSp(9, composer)
                    // Disabled entries switch to the theme's text color
                    if (enabled) {
                        // Each branch opens a group with its own key, so flipping enabled swaps
                        // one group instead of shifting the slots that follow.
                        composer.startReplaceGroup(-542681088)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-542608083)
                        textColor = composer.consume(LocalAppColors).text
                        composer.endReplaceGroup()
                    }
                    val labelFont = FontFamily(android.support.v4.media.session.a_2.e(2131296262, null, 14))
                    val labelStyle = TextStyle(textDecoration = null)
                    val labelLineHeight = a.a_2.C()
                    d0.t1_2.b(
                        label, labelModifier, textColor, labelSize, h1.s_2.h, labelFont, 0L, null, TextAlign.Start,
                        labelLineHeight, 2, false, 1, 0, labelStyle, composer, 196608, 1575990, 53648,
                    )
                    // This chain is the only helper this branch declares, so it is what feeds
                    // helpersHashCode for the comparison below.
                    createHorizontalChain(subtitleRef, labelRef, chainStyle = w1.e_2.c)
                    composer.endReplaceGroup()
                    // The qualified field is the helpers callback; the callback runs after the
                    // group ends, once the chain is declared.
                    if (helpersHashCode != previousHelpersHash) {
                        (this@LambdaScreenContent.onDismiss as () -> Unit).invoke()
                    }
                }
            }
            2 -> {
                // Restarts the container with the captured arguments
                val defaults = layoutScope as d0.i1_2
                val interactionSource = onDismiss as MutableInteractionSource
                val modifier = primary as Modifier
                val colors = secondary as d0.e1_2
                val shape = tertiary as z0.I_2
                // No skip test is done here. Instead of the incoming changed value, fixed flags
                // are passed through updateChangedFlags.
                defaults.a(enabled, interactionSource, modifier, colors, shape, composer, updateChangedFlags(114822145))
            }
            else -> {
                // primary drives the top icon click and secondary the bottom button, while
                // tertiary goes to the options content as a nullable String.
                val onDismiss = secondary as () -> Unit
                val previewCalendar = primary as () -> Unit
                val scope = layoutScope as ConstraintLayoutScope
                // Same skip test as the other constraint branches.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else with(scope) {
                    val previousHelpersHash = helpersHashCode
                    reset()
                    composer.startReplaceGroup(-1196749634)
                    // Seven refs, one for each child below; optionsRef is handed to the options
                    // content rather than constrained here.
                    val (closeRef, iconRef, titleRef, messageRef, optionsRef, buttonRef, noteRef) = createRefs()

                    // A fixed block, stored once like the others that depend on nothing.
                    var closeBlock = composer.rememberedValue()
                    if (closeBlock == Composer.Empty) {
                        closeBlock = SheetConstraints.closeIcon
                        composer.updateRememberedValue(closeBlock)
                    }
                    val closeModifier = Modifier.constrainAs(closeRef, closeBlock as ConstrainScope.() -> Unit)
                        .padding(top = 15.dp, end = 22.dp)
                    val closeTint = composer.consume(LocalAppColors).text
                    // The close wrapper is rebuilt only when previewCalendar differs from the last
                    // pass.
                    val closeChanged = composer.changed(previewCalendar)
                    var closeClick = composer.rememberedValue()
                    if (closeChanged || closeClick == Composer.Empty) {
                        closeClick = CallbackAction(previewCalendar, 27)
                        composer.updateRememberedValue(closeClick)
                    }
                    IconAction(closeModifier, 2131231119, false, closeTint, closeClick as () -> Unit, composer, 0, 4)

                    var iconBlock = composer.rememberedValue()
                    if (iconBlock == Composer.Empty) {
                        iconBlock = SheetConstraints.badge
                        composer.updateRememberedValue(iconBlock)
                    }
                    // The top padding is applied outside the box node that the ref constrains.
                    val iconModifier = Modifier.constrainAs(iconRef, iconBlock as ConstrainScope.() -> Unit)
                        .padding(top = 34.dp)
                    // Box node holding the tinted sheet icon
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    // The key hash and locals are read before the node starts, because they
                    // describe this node's position in the composition.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val boxModifier = composer.materialize(iconModifier)
                    // On the inserting pass a new ComposeUiNode is created; on later passes the
                    // existing node is reused in place.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set writes and applies a value only on insertion or when it differs
                    // from the stored one, so unchanged policy and locals cost no node update.
                    Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    // The composite key hash is applied only on insertion or when the stored hash
                    // differs.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        applyCompositeKeyHash(keyHash, composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    // The modifier is materialized before the node starts, so composed modifier
                    // parts resolve against this position.
                    Updater<ComposeUiNode>(composer).set(boxModifier, ComposeUiNode.SetModifier)
                    val iconSize = Modifier.size(45.dp)
                    val iconPainter = K0.c_2.M(2131231217, 0, composer)
                    val iconTint = composer.consume(LocalAppColors).outline
                    com.bumptech.glide.d_2.a(
                        iconPainter, null, iconSize, null, null, 0.0f, z0.k_2(iconTint, 5), composer, 432, 56,
                    )
                    // endNode closes the box after the icon is emitted, making the 45 dp icon its
                    // only child.
                    composer.endNode()

                    // The title hangs off iconRef, so its block is rebuilt only when that ref
                    // changes.
                    val titleChanged = composer.changed(iconRef)
                    var titleBlock = composer.rememberedValue()
                    if (titleChanged || titleBlock == Composer.Empty) {
                        titleBlock = SheetRefConstraint(iconRef, 4)
                        composer.updateRememberedValue(titleBlock)
                    }
                    val titleModifier = Modifier.constrainAs(titleRef, titleBlock as ConstrainScope.() -> Unit)
                        .fillMaxWidth(1.0f)
                        .padding(start = 22.dp, top = 22.dp, end = 22.dp)
                    val title = stringOf(2131952878, composer)
                    com.bumptech.glide.c_2.b(384, 120, 18.sp, 0L, composer, null, null, title, null, titleModifier)

                    // Each block after this one names the ref of the element above it: message on
                    // title, button on options, note on button.
                    val messageChanged = composer.changed(titleRef)
                    var messageBlock = composer.rememberedValue()
                    if (messageChanged || messageBlock == Composer.Empty) {
                        messageBlock = SheetRefConstraint(titleRef, 5)
                        composer.updateRememberedValue(messageBlock)
                    }
                    val messageModifier = Modifier.constrainAs(messageRef, messageBlock as ConstrainScope.() -> Unit)
                        .padding(start = 22.dp, top = 5.dp, end = 22.dp)
                        .fillMaxWidth(1.0f)
                    val message = stringOf(2131952121, composer)
                    val messageFont = FontFamily(android.support.v4.media.session.a_2.e(2131296261, null, 14))
                    StyledText(384, 112, 16.sp, 0L, composer, messageFont, null, message, null, messageModifier)

                    // Options are always laid out left to right
                    CompositionLocalProvider(
                        LocalLayoutDirection provides LayoutDirection.Ltr,
                        o0.o_2.e(
                            798883221,
                            SheetOptionContent(enabled, tertiary as String?, scope, optionsRef, messageRef),
                            composer,
                        ),
                        composer,
                        56,
                    )

                    // The button depends on optionsRef, which only the options content constrains,
                    // so the button's position follows wherever that content places it.
                    val buttonChanged = composer.changed(optionsRef)
                    var buttonBlock = composer.rememberedValue()
                    if (buttonChanged || buttonBlock == Composer.Empty) {
                        buttonBlock = SheetRefConstraint(optionsRef, 7)
                        composer.updateRememberedValue(buttonBlock)
                    }
                    val buttonModifier = Modifier.constrainAs(buttonRef, buttonBlock as ConstrainScope.() -> Unit)
                        .fillMaxWidth(1.0f)
                        .padding(start = 20.dp, top = 6.dp, end = 20.dp)
                    val buttonColors = app.splash2.N0_2.i(composer.consume(LocalAppColors).outline, composer, 0)
                    val buttonShape = O.f_2.a
                    // Here onDismiss is the local second callback; it is wrapped once and reused
                    // until it changes.
                    val dismissChanged = composer.changed(onDismiss)
                    var buttonClick = composer.rememberedValue()
                    if (dismissChanged || buttonClick == Composer.Empty) {
                        buttonClick = CallbackAction(onDismiss, 28)
                        composer.updateRememberedValue(buttonClick)
                    }
                    // The label content receives enabled, so the button text can differ by state
                    // even though the click stays the same.
                    app.splash2.N0_2.b(
                        buttonClick as () -> Unit, buttonModifier, false, buttonShape, buttonColors, null,
                        o0.o_2.e(-1615344128, ButtonLabel(enabled, 1), composer), composer, 100663296,
                    )

                    val note = stringOf(2131951736, composer)
                    // The note sits under the button, so its block is rebuilt only when buttonRef
                    // changes.
                    val noteChanged = composer.changed(buttonRef)
                    var noteBlock = composer.rememberedValue()
                    if (noteChanged || noteBlock == Composer.Empty) {
                        noteBlock = SheetRefConstraint(buttonRef, 3)
                        composer.updateRememberedValue(noteBlock)
                    }
                    val noteModifier = Modifier.constrainAs(noteRef, noteBlock as ConstrainScope.() -> Unit)
                        .padding(22.dp, 4.dp, 22.dp, 15.dp)
                    val noteColor = composer.consume(LocalAppColors).hint
                    android.support.v4.media.session.a_2.c(
                        noteModifier,
                        note,
                        TextStyle(
                            fontSize = 12.sp,
                            fontFamily = FontFamily(android.support.v4.media.session.a_2.e(2131296261, null, 14)),
                            textAlign = TextAlign.Center,
                        ),
                        0,
                        0,
                        noteColor,
                        composer,
                        0,
                        24,
                    )
                    // The group closes only after the last child, keeping every remembered slot
                    // inside one keyed range.
                    composer.endReplaceGroup()
                    // Fires the helpers callback held in the field; the local onDismiss would
                    // instead invoke the button's callback.
                    if (helpersHashCode != previousHelpersHash) {
                        (this@LambdaScreenContent.onDismiss as () -> Unit).invoke()
                    }
                }
            }
        }
    }
}
