/*
 * Implements one two-argument function object whose behaviour is picked by kind, with first and
 * second as captured values and p1 and p2 as call arguments. Most kinds are composable bodies: p1
 * is the composer and p2 its changed flags, and each either emits UI, hands off to another draw
 * function, or skips its group. Lambdas built inside those bodies are stored in remembered slots
 * and reused until their inputs change. The other kinds are plain callbacks: a forEach adapter, a
 * scroll-consumption step, a text selection context-menu builder, a context-element collector and
 * a composer event dispatcher.
 */
package app.contextmenu

import app.R
import app.coroutines.AppOpenLoadCallback
import app.dialogs.ComposeLambdaSlot2
import app.gestures.AhcEntry
import app.gestures.FloatSource
import app.gestures.ScrollController
import app.keys.ComposeLambdaSlot3
import app.layout.Arrangements
import app.layout.BoxMeasurePolicyFactory
import app.splash2.FlagHolder
import app.material.IconImage
import app.material.SheetController
import app.material.TextButtons
import app.material.ThemeProvider
import app.measure.AwaitItemOrTimeoutContinuation
import app.measure.ComposeLambdaPair
import app.measure.ForEachItemContinuation
import app.menu.MenuItemScope
import app.navigation.NavigationKt
import app.navigation2.MainViewModel
import app.popup.DrawableRenderer
import app.popup.TextMenuPopup
import app.runtime.ComposeMarkers
import app.runtime.ComposerEmptyMarker
import app.runtime.ComposerEvent
import app.runtime.ComposerHolder
import app.runtime.ComposerUtils
import app.runtime.PageCountState
import app.runtime.RecordEvent
import app.runtime.ScopeUpdate
import app.runtime.ScopeUpdateRecord
import app.runtime.SlotComposer
import app.runtime.ValueState
import app.runtime.internal.ChannelHolder
import app.runtime.internal.ContentLambda
import app.tasks.TaskScope
import app.text.ColorHolder
import app.text.ComposeMath
import app.text.contextmenu.TextMenuBuilder
import app.text.contextmenu.TextMenuColors
import app.text.contextmenu.TextMenuItem
import app.text.menu.TextMenuItems
import app.textfield.Holder2
import app.textfield.Info
import app.textfield.SettingsState
import app.textfield.TextMenuLocals
import app.theme.AppTheme
import app.splash2.ThemeColorScheme
import app.theme.ThemeColors
import app.tunnel.ui.ComposeHelpers
import app.ui.common.RememberHelper
import app.ui.content.ButtonLabels
import app.ui.dispatch.ActionsDispatcher
import app.ui.icons.IconButtons
import app.ui.layout.MeasureReceiver
import app.ui.modifier.Alignments
import app.ui.modifier.ComposedModifiers
import app.ui.modifier.ModifierCompanion
import app.ui.modifier.ModifierHolder
import app.ui.node.ComposeUiNodeSetters
import app.ui.res.ImageResources
import app.ui.unit.ComposeLambdaArg
import app.util.CounterHolder
import app.util.FloatCell
import app.vpn.issues.ComposeLambdaSlot
import app.vpn.issues.IssueScreenKt

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.textclassifier.TextClassification

import kotlin.coroutines.CoroutineContext

/**
 * Shared two-argument lambda body; [kind] selects which callback runs.
 */
class ComposeLambda(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) :
    Function2<Any?, Any?, Any?> {

    /**
     * Accepts arguments in first, second, flags, kind order and forwards kind, first and second to
     * the primary constructor.
     */
    constructor(first: Any?, second: Any?, flags: Int, kind: Int) : this(kind, first, second)

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both values are read once per call so every branch shares them; empty is the marker that
        // rememberedValue is compared against to detect a slot with nothing stored yet.
        val modifierBase = ModifierCompanion.instance
        val empty = ComposeMarkers.empty

        // Kinds 0 through 13 have their own branches, and any other value falls through to the
        // info-icon body at the end.
        return when (kind) {
            0 -> {
                (first as ContextMenuBuilder).draw(second as ColorsHolder, p1 as SlotComposer, ComposerUtils.updateChangedFlags(1))
                Unit
            }
            1 -> {
                val state = second as PageCountState
                val composer = p1 as SlotComposer
                val changed = p2 as Int
                // The body runs only when the composer says it cannot skip; otherwise
                // skipToGroupEnd moves past the group's existing slots so later groups stay
                // aligned.
                if (composer.skipping(changed and 1, (changed and 3) != 2)) {
                    val measure = BoxMeasurePolicyFactory.measure(Arrangements.top, Alignments.center, composer, 6)
                    val keyHash = composer.compositeKeyHash.hashCode()
                    val locals = composer.currentComposition()
                    val modifier = ComposedModifiers.materialize(composer, first as ModifierHolder)
                    val nodeFactory = ComposeUiNodeSetters.nodeFactory
                    // Opens a layout node, creating it on first insertion and reusing it on
                    // recomposition, then writes the measure policy, locals, key hash and modifier
                    // before the five children are emitted.
                    composer.startNode()
                    if (composer.inserting) composer.createNode(nodeFactory) else composer.useNode()
                    ComposerUtils.set(composer, measure, ComposeUiNodeSetters.measurePolicy)
                    ComposerUtils.set(composer, locals, ComposeUiNodeSetters.density)
                    val setKeyHash = ComposeUiNodeSetters.compositeKeyHash
                    // The key hash is written only on insertion or when the stored value differs,
                    // which avoids a redundant update on every recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) ComposeHelpers.storeAndRecord(keyHash, composer, keyHash, setKeyHash)
                    ComposerUtils.set(composer, modifier, ComposeUiNodeSetters.modifier)

                    // One rating button per value 1..5; selected ones use the accent color.
                    val rememberedFirst = composer.rememberedValue()
                    // Each rating lambda is built once, when its slot is empty, and is reused
                    // afterwards; the index passed in (0 to 4) is one less than the rating the
                    // button stands for.
                    val onFirst = if (rememberedFirst === empty) ComposeLambdaSlot(state, 0).also { composer.updateRememberedValue(it) } else rememberedFirst
                    // Worked example: when height() is 3, the first, second, fourth and fifth
                    // buttons get their second icon and the muted color, and only the third gets
                    // its first icon and the accent color.
                    val firstIcon = if (state.height() == 1) 2131231133 else 2131231134
                    val firstColor = if (state.height() == 1) {
                        // Each color branch opens a replace group with its own key, so switching
                        // between accent and muted replaces that group's contents rather than
                        // mixing the slots of both branches.
                        composer.startReplaceGroup(501780988)
                        (composer.consume(AppTheme.localColors) as ThemeColors).accent
                    } else {
                        composer.startReplaceGroup(501782079)
                        (composer.consume(AppTheme.localColors) as ThemeColors).muted
                    }
                    // Closes whichever replace group was opened above; the same start and end
                    // pairing is repeated for all five buttons.
                    composer.end(false)
                    IssueScreenKt.IssueButton(onFirst as Function0<Unit>, firstIcon, firstColor, composer, 6)

                    val rememberedSecond = composer.rememberedValue()
                    val onSecond = if (rememberedSecond === empty) ComposeLambdaSlot(state, 1).also { composer.updateRememberedValue(it) } else rememberedSecond
                    val secondIcon = if (state.height() == 2) 2131231135 else 2131231136
                    val secondColor = if (state.height() == 2) {
                        composer.startReplaceGroup(501794364)
                        (composer.consume(AppTheme.localColors) as ThemeColors).accent
                    } else {
                        composer.startReplaceGroup(501795455)
                        (composer.consume(AppTheme.localColors) as ThemeColors).muted
                    }
                    composer.end(false)
                    IssueScreenKt.IssueButton(onSecond as Function0<Unit>, secondIcon, secondColor, composer, 6)

                    val rememberedThird = composer.rememberedValue()
                    val onThird = if (rememberedThird === empty) ComposeLambdaSlot(state, 2).also { composer.updateRememberedValue(it) } else rememberedThird
                    val thirdIcon = if (state.height() == 3) 2131231137 else 2131231138
                    val thirdColor = if (state.height() == 3) {
                        composer.startReplaceGroup(501807740)
                        (composer.consume(AppTheme.localColors) as ThemeColors).accent
                    } else {
                        composer.startReplaceGroup(501808831)
                        (composer.consume(AppTheme.localColors) as ThemeColors).muted
                    }
                    composer.end(false)
                    IssueScreenKt.IssueButton(onThird as Function0<Unit>, thirdIcon, thirdColor, composer, 6)

                    val rememberedFourth = composer.rememberedValue()
                    val onFourth = if (rememberedFourth === empty) ComposeLambdaSlot(state, 3).also { composer.updateRememberedValue(it) } else rememberedFourth
                    val fourthIcon = if (state.height() == 4) 2131231139 else 2131231140
                    val fourthColor = if (state.height() == 4) {
                        composer.startReplaceGroup(501821116)
                        (composer.consume(AppTheme.localColors) as ThemeColors).accent
                    } else {
                        composer.startReplaceGroup(501822207)
                        (composer.consume(AppTheme.localColors) as ThemeColors).muted
                    }
                    composer.end(false)
                    IssueScreenKt.IssueButton(onFourth as Function0<Unit>, fourthIcon, fourthColor, composer, 6)

                    val rememberedFifth = composer.rememberedValue()
                    val onFifth = if (rememberedFifth === empty) ComposeLambdaSlot(state, 4).also { composer.updateRememberedValue(it) } else rememberedFifth
                    val fifthIcon = if (state.height() == 5) 2131231141 else 2131231142
                    val fifthColor = if (state.height() >= 5) {
                        composer.startReplaceGroup(501834492)
                        (composer.consume(AppTheme.localColors) as ThemeColors).accent
                    } else {
                        composer.startReplaceGroup(501835583)
                        (composer.consume(AppTheme.localColors) as ThemeColors).muted
                    }
                    composer.end(false)
                    IssueScreenKt.IssueButton(onFifth as Function0<Unit>, fifthIcon, fifthColor, composer, 6)
                    // Closes the node opened by startNode after all five buttons have been
                    // emitted.
                    composer.end(true)
                } else composer.skipToGroupEnd()
                Unit
            }
            2 -> {
                // Wraps the captured continuation together with the measure receiver and passes
                // the unwrapped value of p2 to forEach; unlike most branches, this one returns
                // forEach's own result.
                val continuation = first as AwaitItemOrTimeoutContinuation
                val forEach = second as ForEachItemContinuation
                forEach.invoke(ComposeLambdaPair(continuation, p1 as MeasureReceiver), (p2 as ComposeLambdaArg).value)
            }
            3 -> {
                // first holds how much has already been consumed and p1 is the new running total,
                // so only the difference is passed on. Example: with p1 = 10 and consumed 4, next
                // receives 6; if it returns 6, consumed becomes 10 and the next call starts from
                // there.
                val consumed = first as FloatCell
                val scroll = second as ScrollController
                val offset = (p1 as Float) - consumed.value
                val delta = (scroll.delegate as FloatSource).next(offset)
                consumed.value += delta
                Unit
            }
            4 -> {
                val onClick = first as () -> Unit
                val state = second as ValueState
                val composer = p1 as SlotComposer
                val changed = p2 as Int
                if (composer.skipping(changed and 1, (changed and 3) != 2)) {
                    // The click action is rebuilt when the onClick instance changes or nothing is
                    // stored yet; it captures both onClick and state.
                    val recompose = composer.changedInstance(onClick)
                    val remembered = composer.rememberedValue()
                    val action = if (recompose || remembered === empty) ComposeLambdaSlot2(onClick, state, 1).also { composer.updateRememberedValue(it) } else remembered
                    TextButtons.button(action as Function0<Unit>, null, false, null, ButtonLabels.defaultLabel, composer, 196608, 30)
                } else composer.skipToGroupEnd()
                Unit
            }
            5 -> {
                val onFocus = first as () -> Unit
                val onClick = second as () -> Unit
                val composer = p1 as SlotComposer
                val changed = p2 as Int
                if (composer.skipping(changed and 1, (changed and 3) != 2)) {
                    val recompose = composer.changedInstance(onFocus)
                    val remembered = composer.rememberedValue()
                    // The focus handler and the click dispatcher live in two separate remembered
                    // slots, read in this fixed order on every composition.
                    val focusHandler = if (recompose || remembered === empty) ComposeLambdaSlot3(onFocus, 0).also { composer.updateRememberedValue(it) } else remembered
                    val modifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.ui.focus.a_2.c(modifierBase, focusHandler as Function1<*, *>),
                        12, 0.0f, 0.0f, 0.0f, 14
                    )
                    val tint = (composer.consume(AppTheme.localColors) as ThemeColors).iconTint
                    val recomposeClick = composer.changedInstance(onClick)
                    val rememberedClick = composer.rememberedValue()
                    val clickAction = if (recomposeClick || rememberedClick === empty) ActionsDispatcher(onClick, 29).also { composer.updateRememberedValue(it) } else rememberedClick
                    // The icon button is drawn with the focus-aware modifier and the theme icon
                    // tint, and its click goes through the remembered dispatcher.
                    IconButtons.iconButton(modifier, R.drawable.key__3, false, tint, clickAction as Function0<Unit>, composer, 0, 4)
                } else composer.skipToGroupEnd()
                Unit
            }
            6 -> {
                val holder = first as FlagHolder
                val content = second as ContentLambda
                val composer = p1 as SlotComposer
                val changed = p2 as Int
                if (composer.skipping(changed and 1, (changed and 3) != 2 || false)) {
                    // Wraps content in the theme provider using holder and the default color
                    // scheme.
                    ThemeProvider.provide(holder, null, ThemeColorScheme.default, content, composer, 384)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                // Kinds 0, 7, 8, 9 and 13 only unpack first and second and call a draw function
                // with the composer and updated changed flags.
                TextMenuPopup.draw(first as TextMenuBuilder, second as TextMenuColors, p1 as SlotComposer, ComposerUtils.updateChangedFlags(1))
                Unit
            }
            8 -> {
                (first as DrawableRenderer).draw(second as Drawable, p1 as SlotComposer, ComposerUtils.updateChangedFlags(49))
                Unit
            }
            9 -> {
                RememberHelper.render(first as ModifierHolder, second as ContentLambda, p1 as SlotComposer, ComposerUtils.updateChangedFlags(49))
                Unit
            }
            10 -> {
                val state = first as SettingsState
                val scope = second as TaskScope
                val menu = p1 as MenuItemScope
                val context = p2 as Context
                // Builds the text context menu: p1 is the menu scope that collects items and p2 is
                // the Android context used for the default entries.
                val enabled = state.menuEnabled.value as Boolean
                val textValue = state.currentText()
                val text = textValue?.text
                val selection = state.selection
                // The selection packs start in the high 32 bits and end in the low 32 bits. Each
                // is mapped through offsetTranslator and then packed again. Example: packed = (3
                // shl 32) or 7 gives offsets 3 and 7 before translation.
                val range = if (selection != null) {
                    val packed = selection.packed
                    val translator = state.offsetTranslator
                    val combined = ComposeMath.combine(translator.transform((packed shr 32).toInt()), translator.transform((packed and 4294967295L).toInt()))
                    ColorHolder(combined)
                } else null

                val holder = state.classifierHolder
                // The fallback adds the menu's standard items and is called on every path below,
                // but where it lands in the item order depends on the classification.
                val fallback = AhcEntry(state, scope, context, 11)
                val menuLocal = TextMenuLocals.current

                // The classification path is taken only on API 28 or later, with text, a selection
                // range and a Holder2 classifier all present; otherwise control goes to the plain
                // branch.
                if (Build.VERSION.SDK_INT >= 28 && text != null && range != null && holder != null && holder is Holder2) {
                    val rangeValue = range.packed
                    val owner = holder.owner
                    val lock = holder.lock
                    var classification: TextClassification? = null
                    // The cached result is read only if the lock is free right now; when it is
                    // busy, classification stays null and the menu is built without it instead of
                    // waiting.
                    if (lock.tryAcquire()) {
                        val result = holder.lastResult.value as Info?
                        classification = if (result != null && ColorHolder.equals(rangeValue, result.range) && text == result.text) result.classification else null
                        lock.release(null)
                    }
                    if (classification == null) {
                        fallback.invoke(menu)
                    } else {
                        // With actions present the primary item uses action index 0. With no
                        // actions, an item with index -1 is added only if there is an icon or
                        // label and also an intent or click listener to run.
                        if (!classification.actions.isEmpty()) {
                            menu.items.add(TextMenuItem(owner, classification, 0))
                        } else if (classification.icon != null || !TextUtils.isEmpty(classification.label)) {
                            if (classification.intent != null || classification.onClickListener != null) {
                                menu.items.add(TextMenuItem(owner, classification, -1))
                            }
                        }
                        // Resulting order: the classification's primary item, then the fallback
                        // items, then the remaining actions, then the defaults.
                        fallback.invoke(menu)
                        val actions: List<RemoteAction> = classification.actions

                        for (index in actions.indices) {
                            val action = actions[index]
                            // Index 0 is skipped because it was already added as the primary item
                            // above.
                            if (index > 0) {
                                menu.items.add(TextMenuItem(owner, classification, index))
                            }
                        }
                    }
                    // Default items are appended last, using the enabled flag, the full text and
                    // the translated range.
                    TextMenuItems.appendDefaults(menu, context, enabled, text, range.packed)
                } else {
                    fallback.invoke(menu)
                    // Without classification support the defaults still need text and a range; if
                    // either is missing, only the fallback items are added.
                    if (text != null && range != null) TextMenuItems.appendDefaults(menu, context, enabled, text, range.packed)
                }
                Unit
            }
            11 -> {
                // Used as a fold step over coroutine context elements: p1 is the Unit accumulator,
                // and each element goes into the next array slot. Having more elements than the
                // array holds makes the write fail with an index-out-of-bounds error.
                val contexts = first as Array<CoroutineContext?>
                val counter = second as CounterHolder
                p1 as Unit
                val element = p2 as CoroutineContext.Element
                // The post-increment stores the element at the current index and moves the shared
                // counter on for the next call.
                contexts[counter.index++] = element
                Unit
            }
            12 -> {
                val channel = first as ChannelHolder
                val composerHolder = second as ComposerHolder
                val slot = p1 as Int
                // Sorts each composer event by type for the given slot; a value of any type not
                // listed here is ignored.
                when (p2) {
                    is ComposerEvent -> {
                        channel.events.push(p2)
                    }
                    is RecordEvent -> {
                        // Record events whose target is the empty marker are left alone; the
                        // others are recorded against the slot and then taken out of the channel.
                        if (p2.target !is ComposerEmptyMarker) {
                            ScopeUpdate.record(composerHolder, slot, p2)
                            channel.remove(p2)
                        }
                    }
                    is ScopeUpdateRecord -> {
                        // A scope update record is disposed right after it is recorded, so it must
                        // not be used again after this call.
                        ScopeUpdate.record(composerHolder, slot, p2)
                        p2.dispose()
                    }
                }
                Unit
            }
            13 -> {
                NavigationKt.destination(first as MainViewModel, second as String, p1 as SlotComposer, ComposerUtils.updateChangedFlags(1))
                Unit
            }
            else -> {
                val scope = first as TaskScope
                val sheet = second as SheetController
                val composer = p1 as SlotComposer
                val changed = p2 as Int
                if (composer.skipping(changed and 1, (changed and 3) != 2)) {
                    // The fallback body for any unlisted kind draws a clickable info icon that
                    // triggers an action tied to the task scope and the sheet controller.
                    val modifier = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.j(modifierBase, 3), 28)
                    var recompose = composer.changed(scope)
                    // The non-short-circuit or makes sure both changed checks run every time, so
                    // each one reads its slot in the same order on every recomposition.
                    recompose = recompose or composer.changed(sheet)
                    val remembered = composer.rememberedValue()
                    // The click callback is rebuilt whenever the scope or the sheet differs from
                    // the stored one, so it never keeps a stale controller.
                    val onClick = if (recompose || remembered === empty) AppOpenLoadCallback(26, scope, sheet).also {
                        composer.updateRememberedValue(
                            it
                        )
                    } else remembered
                    // The remembered callback is attached to the sized modifier as its click
                    // handler, and the result becomes the icon's modifier.
                    val clickable = androidx.compose.foundation.a_2.f(15, null, onClick as Function0<Unit>, modifier, false)
                    IconImage.draw(ImageResources.icon(R.drawable.baseline_info_24, 0, composer),
                        "Show more information", clickable, (composer.consume(AppTheme.localColors) as ThemeColors).iconTint, composer, 48, 0)
                } else composer.skipToGroupEnd()
                Unit
            }
        }
    }
}
