/*
 * Keeps a state value, a long id and three callbacks, and passes them unchanged and in that order
 * to ComponentsKt.StatusRow when called with a composer and a change value.
 */
package app.ui.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ServerListLambda implements Function2 {
    public final long id;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    public final s0.p_2 state;

    public ServerListLambda(s0.p_2 state, long id, Function0 onFirst, Function0 onSecond, Function0 onThird, int changed) {
        this.state = state;
        this.id = id;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The incoming change value is only type-checked; the call always receives g0.b_2.H(1).
        g0.r_2 composer = (g0.r_2) composerArg;
        ((Integer) changedArg).getClass();
        ComponentsKt.StatusRow(this.state, this.id, this.onFirst, this.onSecond, this.onThird, composer, g0.b_2.H(1));
        return Unit.INSTANCE;
    }
}
