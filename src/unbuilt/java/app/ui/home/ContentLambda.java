/*
 * Wraps one of three composables that take a modifier, a callback, changed bits and default flags
 * as a function of composer and changed value. The variant picks the target in invoke, and the
 * captured values are replayed unchanged on each call.
 */
package app.ui.home;

import app.ads3.AdComposables;

import app.ui.CardLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import modifier.Modifier;

import runtime.Composer;
import runtime.ComposerUtils;

/** Composable lambda; {@link #variant} selects which composable it calls. */
public final class ContentLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final Function0 action;
    public final int changed;
    /**
     * Forwarded untouched as the final argument of every target.
     */
    public final int defaultFlags;

    public ContentLambda(Modifier modifier, Function0 action, int changed, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.action = action;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                ((Integer) changedArg).intValue();
                // The stored changed bits get the lowest bit forced on before
                // ComposerUtils.changedFlags, so 4 becomes 5 and 5 stays 5. The runtime value from
                // the second argument is ignored.
                HomeScreenComponentsKt.HomeActionSection(this.modifier, this.action, (Composer) composerArg, ComposerUtils.changedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedArg).intValue();
                CardLayoutKt.UpgradeBanner(this.modifier, this.action, (Composer) composerArg, ComposerUtils.changedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                // Any variant other than 0 or 1 lands here.
                AdComposables.AdContent(this.modifier, this.action, (Composer) composerArg, ComposerUtils.changedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
