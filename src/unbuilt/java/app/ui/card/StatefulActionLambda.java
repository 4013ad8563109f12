/*
 * Captures a state value and three callbacks and forwards them to an action row for kind 0, a
 * subscription screen for kind 1, or a confirm dialog for any other kind. Each target also
 * receives the composer and g0.b_2.H(1).
 */
package app.ui.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StatefulActionLambda implements Function2 {
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    public final s0.p_2 state;
    /** Selects which composable this lambda forwards to. */
    public final int kind;

    public StatefulActionLambda(s0.p_2 state, Function0 onFirst, Function0 onSecond, Function0 onThird, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // All three targets take the arguments in the same order: state first, then onFirst,
        // onSecond and onThird. Any kind other than 0 or 1, such as 5, goes to showConfirmDialog.
        switch (this.kind) {
            case 0:
                g0.r_2 composer = (g0.r_2) composerArg;
                ((Integer) changedArg).getClass();
                ComponentsKt.ActionRow(this.state, this.onFirst, this.onSecond, this.onThird, composer, g0.b_2.H(1));
                return Unit.INSTANCE;
            case 1:
                g0.r_2 composer2 = (g0.r_2) composerArg;
                ((Integer) changedArg).getClass();
                M4.CardLayoutKt.SubscriptionScreen(this.state, this.onFirst, this.onSecond, this.onThird, composer2, g0.b_2.H(1));
                return Unit.INSTANCE;
            default:
                g0.r_2 composer3 = (g0.r_2) composerArg;
                ((Integer) changedArg).getClass();
                N4.ServerScreenComponents.showConfirmDialog(this.state, this.onFirst, this.onSecond, this.onThird, composer3, g0.b_2.H(1));
                return Unit.INSTANCE;
        }
    }
}
