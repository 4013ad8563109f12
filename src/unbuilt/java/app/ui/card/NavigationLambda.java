/*
 * Captures a state value and two callbacks and forwards them, together with the composer and
 * flags2, to one of four button layouts chosen by kind. Every branch passes the arguments in the
 * same order and the same g0.b_2.H(1) value, so the branches differ only in which function they
 * call.
 */
package app.ui.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavigationLambda implements Function2 {
    public final Function0 onFirst;
    public final Function0 onSecond;
    /** Selects which composable this lambda forwards to. */
    public final int kind;
    public final s0.p_2 state;
    public final int flags2;

    public NavigationLambda(s0.p_2 state, Function0 onFirst, Function0 onSecond, int changed, int flags2, int kind) {
        this.kind = kind;
        this.state = state;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kinds 0 to 2 pick fixed targets. Kind 3, and any other value such as 7 or -1, falls
        // through to ResponsiveCard.
        switch (this.kind) {
            case 0:
                // Only the type of changedArg is checked: a null or non-Integer value throws
                // before anything is drawn, and the targets always receive g0.b_2.H(1).
                g0.r_2 composer = (g0.r_2) composerArg;
                ((Integer) changedArg).getClass();
                ComponentsKt.SecondaryActions(this.state, this.onFirst, this.onSecond, composer, g0.b_2.H(1), this.flags2);
                return Unit.INSTANCE;
            case 1:
                g0.r_2 composer2 = (g0.r_2) composerArg;
                ((Integer) changedArg).getClass();
                ComponentsKt.SideActions(this.state, this.onFirst, this.onSecond, composer2, g0.b_2.H(1), this.flags2);
                return Unit.INSTANCE;
            case 2:
                g0.r_2 composer3 = (g0.r_2) composerArg;
                ((Integer) changedArg).getClass();
                ComponentsKt.NavigationButtons(this.state, this.onFirst, this.onSecond, composer3, g0.b_2.H(1), this.flags2);
                return Unit.INSTANCE;
            default:
                g0.r_2 composer4 = (g0.r_2) composerArg;
                ((Integer) changedArg).getClass();
                M4.CardLayoutKt.ResponsiveCard(this.state, this.onFirst, this.onSecond, composer4, g0.b_2.H(1), this.flags2);
                return Unit.INSTANCE;
        }
    }
}
