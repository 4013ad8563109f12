/*
 * Holds a target, an argument and an int, and when invoked with a Composer passes them to one of
 * eleven composable entry points chosen by kind. These cover sections, list items, a bottom sheet,
 * value providers and a server selection view. Each branch casts target and arg to the types its
 * callee takes, so whoever constructs an instance must pair the kind with matching objects, or
 * invoke throws ClassCastException. Kinds from 10 up, and negative kinds, all reach the default
 * ServerSelectionController branch.
 */
package app.screens;

import lazy.ItemSource;

import material.BottomSheetContent;
import material.ListComposables;

import state.SettingsState;

import android.content.Context;

import app.ui.home.HomeScreenComponentsKt;

import com.example.vpn.domain.model.ServerCities;

import composable.ComposableLambda;

import runtime.Composer;
import runtime.ComposerUtils;
import runtime.ProvidedValueEntry;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lazylist.ListItemHost;

import lists.ItemList;

import app.vpn.connect.ItemProviderAdapter;

import kotlinx.coroutines.CoroutineScope;

import selection.ServerSelectionController;

import ui.Modifier;

public final class DispatchFunction2 implements Function2 {
    public final int kind;
    public final Object target;
    public final int flags;
    public final Object arg;

    /**
     * Stores an ItemSource as target, and invoke casts target per kind, so the kind given here
     * must be one whose branch accepts that object. Here flags is the second argument and arg the
     * third, swapped relative to the other constructor.
     */
    public DispatchFunction2(ItemSource source, int flags, Object arg, int extra, int kind) {
        this.kind = kind;
        this.target = source;
        this.flags = flags;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every branch unboxes p2 only as a type check that throws on a null or non-Integer value.
        // The value itself is not used, and the int forwarded to each callee comes from the stored
        // flags.
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) this.target;
                Function1 function = (Function1) this.arg;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Most branches pass changedFlags(flags | 1), so flags 6 becomes changedFlags(7).
                ScreenSectionsKt.ratingSection(modifier, function, composer, ComposerUtils.changedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier = (Modifier) this.target;
                ServerCities cities = (ServerCities) this.arg;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ScreenSectionsKt.citySection(modifier, cities, composer, ComposerUtils.changedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                final CoroutineScope coroutineScope = (CoroutineScope) this.target;
                final Context context = (Context) this.arg;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                HomeScreenComponentsKt.ActionButton(coroutineScope, context, composer, ComposerUtils.changedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                final ListItemHost listItemHost = (ListItemHost) this.target;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                final int n = 1;
                // Kinds 3 and 4 pass flags unchanged as an ordinary leading argument next to arg,
                // and send changedFlags(1) as the mask instead of mixing flags into it.
                listItemHost.render(this.flags, this.arg, composer, ComposerUtils.changedFlags(n));
                return Unit.INSTANCE;
            }
            case 4: {
                final ItemProviderAdapter itemProviderAdapter = (ItemProviderAdapter) this.target;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                final int n = 1;
                itemProviderAdapter.render(this.flags, this.arg, composer, ComposerUtils.changedFlags(n));
                return Unit.INSTANCE;
            }
            case 5: {
                ItemList list = (ItemList) this.target;
                List list2 = (List) this.arg;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ListComposables.listItems(list, list2, composer, ComposerUtils.changedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                final SettingsState settingsState = (SettingsState) this.target;
                ComposableLambda composableLambda = (ComposableLambda) this.arg;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                BottomSheetContent.sheet(settingsState, composableLambda, composer, ComposerUtils.changedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                ProvidedValueEntry entry = (ProvidedValueEntry) this.target;
                Function2 content = (Function2) this.arg;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Kinds 7 and 8 differ only in arity: a single ProvidedValueEntry goes to provide
                // and an array goes to provideAll, each with arg as the Function2 content.
                ComposerUtils.provide(entry, content, composer, ComposerUtils.changedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                ProvidedValueEntry[] entries = (ProvidedValueEntry[]) this.target;
                Function2 content = (Function2) this.arg;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ComposerUtils.provideAll(entries, content, composer, ComposerUtils.changedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                final ComposableLambda composableLambda2 = (ComposableLambda) this.target;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Unlike the other branches, kind 9 ORs 1 into the result of changedFlags(flags)
                // rather than into flags before the call. For flags 4 that gives changedFlags(4) |
                // 1, which equals changedFlags(5) only if changedFlags leaves bit 0 untouched.
                composableLambda2.render(this.arg, composer, 1 | ComposerUtils.changedFlags(this.flags));
                return Unit.INSTANCE;
            }
            default: {
                final ServerSelectionController serverSelectionController = (ServerSelectionController) this.target;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                final int n = 1;
                serverSelectionController.show(this.arg, composer, ComposerUtils.changedFlags(this.flags | n));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The general constructor, usable for any kind: arg follows target directly and flags comes
     * third.
     */
    public DispatchFunction2(Object target, Object arg, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.flags = flags;
    }
}
