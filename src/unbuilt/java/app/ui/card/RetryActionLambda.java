/*
 * Stores two ints and forwards them to InfoLabel for kind 0, or to HelpTip for any other kind,
 * when called with a composer and a change value.
 */
package app.ui.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RetryActionLambda implements Function2 {
    /** Selects which composable this lambda forwards to. */
    public final int kind;
    public final int first;
    public final int second;

    public RetryActionLambda(int first, int changed, int second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // In both branches first comes before the composer and g0.b_2.H(1), and second is the last
        // argument.
        switch (this.kind) {
            case 0:
                g0.r_2 composer = (g0.r_2) composerArg;
                ((Integer) changedArg).getClass();
                ComponentsKt.InfoLabel(this.first, composer, g0.b_2.H(1), this.second);
                return Unit.INSTANCE;
            default:
                g0.r_2 composer2 = (g0.r_2) composerArg;
                ((Integer) changedArg).getClass();
                ComponentsKt.HelpTip(this.first, composer2, g0.b_2.H(1), this.second);
                return Unit.INSTANCE;
        }
    }
}
