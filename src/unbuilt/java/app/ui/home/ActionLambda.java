/*
 * Adapts one of seven composables that take a modifier and two no-argument callbacks into a
 * two-argument function of composer and changed value, so one class can be handed wherever such a
 * lambda is expected. The constructor stores the three arguments and an integer variant. invoke
 * switches on that variant, casts its first argument to Composer and forwards the stored values.
 * The second argument is only unboxed as an Integer, so a non-Integer there throws
 * ClassCastException, and its value never reaches the callee.
 */
package app.ui.home;

import app.ui.CardLayoutKt;
import app.ui.settings.SettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import modifier.Modifier;

import runtime.Composer;
import runtime.ComposerUtils;

/** Composable lambda; {@link #variant} selects which composable it calls. */
public final class ActionLambda implements Function2 {
    /**
     * Chooses the target in invoke: values 0 to 5 pick fixed composables, and any other value,
     * including negatives, falls through to the settings ActionButton.
     */
    public final int variant;
    public final Modifier modifier;
    public final Function0 first;
    public final Function0 second;

    /**
     * The changed argument is accepted but not stored; only the modifier, the two callbacks and
     * variant are kept.
     */
    public ActionLambda(Modifier modifier, Function0 first, Function0 second, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                ((Integer) changedArg).intValue();
                // Every branch passes ComposerUtils.changedFlags(1), a fixed value unaffected by
                // the caller's changed argument, and returns Unit.INSTANCE once the composable
                // returns.
                HomeScreenComponentsKt.TitleBar(this.modifier, this.first, this.second, (Composer) composerArg, ComposerUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedArg).intValue();
                CardLayoutKt.PricingCards(this.modifier, this.first, this.second, (Composer) composerArg, ComposerUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) changedArg).intValue();
                CardLayoutKt.TrialOffer(this.modifier, this.first, this.second, (Composer) composerArg, ComposerUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) changedArg).intValue();
                CardLayoutKt.subscriptionFooter(this.modifier, this.first, this.second, (Composer) composerArg, ComposerUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) changedArg).intValue();
                CardLayoutKt.StatsPanel(this.modifier, this.first, this.second, (Composer) composerArg, ComposerUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) changedArg).intValue();
                CardLayoutKt.subscriptionOffer(this.modifier, this.first, this.second, (Composer) composerArg, ComposerUtils.changedFlags(1));
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                SettingsScreenKt.ActionButton(this.modifier, this.first, this.second, (Composer) composerArg, ComposerUtils.changedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
