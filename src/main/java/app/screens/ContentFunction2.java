package app.screens;

import app.ui.card.ComponentsKt;
// Used only by kind 1, which stays out (foundation's internal ContextMenuItem).
/*
import app.contextmenu.ContextMenuColors;
import app.contextmenu.ContextMenuComposables;
*/
import app.pager.PagerComponents;
import app.paywall.SettingsScreen;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.SheetState;

import com.example.vpn.domain.model.ServerCities;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.vpn.connect.PageCounter;

import androidx.compose.ui.Modifier;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.focus.FocusRequester;

// Used only by the default kind, which stays out (foundation text selection internals).
/*
import selection.ForEachItemContinuation;
import selection.SelectionItems;
import selection.SelectionRunner;
import selection.ServerSelectionController;
*/

/**
 * Function2 holding five untyped slots whose meaning depends on kind. Each branch casts the slots
 * to its own types, so a slot that is a String in one kind may be a Function0 in another.
 */
public final class ContentFunction2 implements Function2 {
    public final int kind;
    public final Object state;
    public final Object text;
    public final Object item;
    public final Object model;
    public final Object handler;
    public final int flags;

    /**
     * This generic constructor accepts any kind. Objects that do not match that branch's casts
     * fail only when invoke runs.
     */
    public ContentFunction2(Object state, Object text, Object item, Object model, Object handler, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.text = text;
        this.item = item;
        this.model = model;
        this.handler = handler;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every kind not listed, including negative values, goes to the default selection branch.
        switch (kind) {
            case 0: {
                Modifier state = (Modifier) this.state;
                String text = (String) this.text;
                String item = (String) this.item;
                MutableState model = (MutableState) this.model;
                CoroutineScope handler = (CoroutineScope) this.handler;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ScreenSectionsKt.usageSection(state, text, item, model, handler, composer, ComposerUtils.changedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 is foundation's internal ContextMenuItem with its internal ContextMenuColors (library internal); nothing builds it.
                /*
                // In kind 1, the text slot holds the title and the state slot the Modifier,
                // matching the kind-1 constructor below.
                String title = (String) this.text;
                ContextMenuColors item = (ContextMenuColors) this.item;
                Modifier modifier = (Modifier) this.state;
                Function3 model = (Function3) this.model;
                Function0 handler = (Function0) this.handler;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ContextMenuComposables.contextMenuItem(title, item, modifier, model, handler, composer, ComposerUtils.changedFlags(this.flags | 1));
                return Unit.INSTANCE;
                */
                throw new UnsupportedOperationException("foundation ContextMenuItem with its internal ContextMenuColors");
            }
            case 2: {
                Modifier modifier = (Modifier) this.state;
                ServerCities text2 = (ServerCities) this.text;
                Function0 item = (Function0) this.item;
                Function0 model = (Function0) this.model;
                Function1 handler = (Function1) this.handler;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                final int n = 1;
                // For kinds 2 and 5, the change bits are fixed at changedFlags(1) and flags
                // travels as the last argument. Other kinds fold flags in as flags | 1.
                ComponentsKt.CityListHeader(modifier, text2, item, model, handler, composer, ComposerUtils.changedFlags(n), this.flags);
                return Unit.INSTANCE;
            }
            case 3: {
                Modifier modifier = (Modifier)this.state;
                final PageCounter pageCounter = (PageCounter) this.text;
                final FocusRequester focusRequester = (FocusRequester) this.item;
                final Function0 function0 = (Function0) this.model;
                final Function0 function2 = (Function0) this.handler;
                final Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                final int n = 1;
                PagerComponents.renderBottomButtons(modifier, pageCounter, focusRequester, function0, function2, composer, ComposerUtils.changedFlags(this.flags | n));
                return Unit.INSTANCE;
            }
            case 4: {
                final ComposableLambda composableLambda = (ComposableLambda) this.state;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                final int n = 1;
                // All four slots are forwarded without casts. Bit 1 is ORed after changedFlags,
                // not before it.
                composableLambda.invoke(this.text, this.item, this.model, this.handler, composer, n | ComposerUtils.changedFlags(this.flags));
                return Unit.INSTANCE;
            }
            case 5: {
                final Modifier state2 = (Modifier) this.state;
                Function0 item2 = (Function0) this.item;
                SheetState model2 = (SheetState) this.model;
                String text3 = (String) this.text;
                Function1 handler2 = (Function1) this.handler;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                final int n2 = 1;
                SettingsScreen.drawSettingsScreen(state2, item2, model2, text3, handler2, composer, ComposerUtils.changedFlags(n2), this.flags);
                return Unit.INSTANCE;
            }
            default: {
                // The default kind runs foundation's internal text selection (selection.*: library internal); nothing builds it.
                /*
                final ServerSelectionController serverSelectionController = (ServerSelectionController) this.state;
                final SelectionItems selectionItems = (SelectionItems) this.text;
                ForEachItemContinuation forEachItemContinuation = (ForEachItemContinuation) this.handler;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                final int n3 = 1;
                final int n4 = ComposerUtils.changedFlags(this.flags | n3);
                // item and model are passed through uncast. The model slot is not read as a typed
                // value here.
                SelectionRunner.run(serverSelectionController, selectionItems, this.item, this.model, forEachItemContinuation, composer, n4);
                return Unit.INSTANCE;
                */
                throw new UnsupportedOperationException("foundation text selection internals (selection.*)");
            }
        }
    }

    /**
     * This constructor sets kind 1; its argument order follows the contextMenuItem call, not the
     * field order.
     */
    // Kind-1 constructor: its ContextMenuColors is foundation's internal ContextMenuColors (library internal); nothing builds kind 1.
    /*
    public ContentFunction2(String text, ContextMenuColors item, Modifier state, Function3 model, Function0 handler, int flags) {
        kind = 1;
        this.text = text;
        this.item = item;
        this.state = state;
        this.model = model;
        this.handler = handler;
        this.flags = flags;
    }
    */

    /**
     * This constructor sets kind 2; the extra argument is not stored.
     */
    public ContentFunction2(Modifier state, ServerCities text, Function0 item, Function0 model, Function1 handler, int extra, int flags) {
        kind = 2;
        this.state = state;
        this.text = text;
        this.item = item;
        this.model = model;
        this.handler = handler;
        this.flags = flags;
    }

    /**
     * This constructor sets kind 5; text is placed after model to match the drawSettingsScreen
     * call.
     */
    public ContentFunction2(Modifier state, Function0 item, SheetState model, String text, Function1 handler, int extra, int flags) {
        kind = 5;
        this.state = state;
        this.item = item;
        this.model = model;
        this.text = text;
        this.handler = handler;
        this.flags = flags;
    }
}
