/*
 * Wraps a Modifier and a no-argument callback so that a composable can be called later as a
 * two-argument function of a Composer and an Integer. The kind is fixed in the constructor. invoke
 * unboxes the Integer, ignores its value, and passes the stored Modifier and callback to the
 * composable of the chosen branch.
 */
package app.screens;

import faq.ui.FaqComposables;

import ui.serverinfo.ServerInfoKt;
import app.tunnel.ui.VpnComposables;
import app.vpn.issues.IssueScreenKt;

import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * Function2 that calls a Modifier-and-callback composable chosen by kind. Any kind above 3 falls
 * to SplitTunnelingTopBar.
 */
public final class RouteFunction2 implements Function2 {
    public final int kind;
    public final Modifier state;
    public final Function0 callback;

    public RouteFunction2(final Modifier modifier, final Function0 onClick, final int extra, final int kind) {
        this.kind = kind;
        this.state = modifier;
        this.callback = onClick;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final int kind = this.kind;
        // p1 must be a Composer and p2 a non-null Integer. Before any branch runs, a wrong type
        // throws ClassCastException and a null p2 throws NullPointerException on unboxing.
        final Composer composer = (Composer)p1;
        ((Integer)p2).intValue();
        // Each branch passes changedFlags(1) because the class stores no flags, so every call
        // gives the callee the same value for that argument.
        switch (kind) {
            case 0: {
                final int n = 1;
                ScreenSectionsKt.topBarSection(this.state, this.callback, composer, ComposerUtils.changedFlags(n));
                return Unit.INSTANCE;
            }
            case 1: {
                final Modifier state = this.state;
                final Function0 callback = this.callback;
                final int n2 = 1;
                final Composer composer2 = composer;
                // FaqFooter takes an extra trailing 0 after the flag value, unlike the other three
                // callees, which stop at the changedFlags result.
                FaqComposables.FaqFooter(state, callback, composer2, ComposerUtils.changedFlags(n2), 0);
                return Unit.INSTANCE;
            }
            case 2: {
                final Modifier state2 = this.state;
                final Function0 callback2 = this.callback;
                final int n3 = 1;
                final Composer composer3 = composer;
                IssueScreenKt.BackFab(state2, callback2, composer3, ComposerUtils.changedFlags(n3));
                return Unit.INSTANCE;
            }
            case 3: {
                final Modifier state3 = this.state;
                final Function0 callback3 = this.callback;
                final int n4 = 1;
                final Composer composer4 = composer;
                ServerInfoKt.actionButton(state3, callback3, composer4, ComposerUtils.changedFlags(n4));
                return Unit.INSTANCE;
            }
            default: {
                final Modifier state4 = this.state;
                final Function0 callback4 = this.callback;
                final int n5 = 1;
                final Composer composer5 = composer;
                VpnComposables.SplitTunnelingTopBar(state4, callback4, composer5, ComposerUtils.changedFlags(n5));
                return Unit.INSTANCE;
            }
        }
    }
}
