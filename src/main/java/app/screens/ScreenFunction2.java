/*
 * Holds a Modifier, a click callback and an int, and when invoked with a Composer calls one of
 * four screen-level composables chosen by kind. The three-argument constructor always builds kind
 * 0, the premium section. The five-argument constructor takes the kind from its caller, and any
 * value other than 0, 1 or 2 reaches PaywallScreen.
 */
package app.screens;

import app.onboarding.OnboardingScreenKt;
import app.ui.CardLayoutKt;

import faq.ui.FaqComposables;

import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ScreenFunction2 implements Function2 {
    public final int kind;
    public final Modifier state;
    public final Function0 callback;
    public final int flags;

    /**
     * This constructor builds kind 0 only, so it cannot produce the FAQ, onboarding or paywall
     * branches.
     */
    public ScreenFunction2(final Modifier modifier, final Function0 onClick, final int flags) {
        this.kind = 0;
        this.state = modifier;
        this.callback = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final int kind = this.kind;
        final Composer composer = (Composer)p1;
        ((Integer)p2).intValue();
        switch (kind) {
            // Kind 0 folds the stored flags into the changedFlags input as flags | 1, so flags 4
            // gives changedFlags(5). Kinds 1 to 3 instead pass changedFlags(1) and hand the
            // unchanged flags to the callee as a separate last argument.
            case 0: {
                final int n = 1;
                ScreenSectionsKt.premiumSection(this.state, this.callback, composer, ComposerUtils.changedFlags(this.flags | n));
                return Unit.INSTANCE;
            }
            case 1: {
                final Modifier state = this.state;
                final Function0 callback = this.callback;
                final int n2 = 1;
                final Composer composer2 = composer;
                final int flags = this.flags;
                FaqComposables.FaqList(state, callback, composer2, ComposerUtils.changedFlags(n2), flags);
                return Unit.INSTANCE;
            }
            case 2: {
                final Modifier state2 = this.state;
                final Function0 callback2 = this.callback;
                final int n3 = 1;
                final Composer composer3 = composer;
                final int flags2 = this.flags;
                OnboardingScreenKt.onboardingButton(state2, callback2, composer3, ComposerUtils.changedFlags(n3), flags2);
                return Unit.INSTANCE;
            }
            default: {
                final Modifier state3 = this.state;
                final Function0 callback3 = this.callback;
                final int n4 = 1;
                final Composer composer4 = composer;
                final int flags3 = this.flags;
                CardLayoutKt.PaywallScreen(state3, callback3, composer4, ComposerUtils.changedFlags(n4), flags3);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The kind comes from the last argument, and the int stored as flags is the fourth argument.
     */
    public ScreenFunction2(final Modifier modifier, final Function0 onClick, final int extra, final int flags, final int kind) {
        this.kind = kind;
        this.state = modifier;
        this.callback = onClick;
        this.flags = flags;
    }
}
