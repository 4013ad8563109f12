/*
 * Captures the arguments of ComponentsKt.ContentContainer so the call can be repeated later as a
 * two-argument function that receives a composer and a change value.
 */
package app.ui.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlagsActionLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onTrailingClick;
    public final int flags2;
    public final boolean flag;
    public final o0.n_2 state;
    public final int defaultFlags;

    public FlagsActionLambda(boolean enabled, boolean flag, Function0 onTrailingClick, o0.n_2 state, int flags2, int defaultFlags) {
        this.enabled = enabled;
        this.flag = flag;
        this.onTrailingClick = onTrailingClick;
        this.state = state;
        this.flags2 = flags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is only checked: the cast throws if it is not an Integer, getClass throws on
        // null, and its value is never forwarded.
        g0.r_2 composer = (g0.r_2) composerArg;
        ((Integer) changedArg).getClass();
        // flags2 is passed with bit 0 set, so 6 becomes 7, while defaultFlags is passed as given.
        ComponentsKt.ContentContainer(this.enabled, this.flag, this.onTrailingClick, this.state, composer, g0.b_2.H(this.flags2 | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
