/*
 * Wraps an action and an int for four button-like composables. The three constructors set kind to
 * 2, to 3, or to a value chosen by the caller. Kinds 0, 1 and 3 set bit 0 of value before
 * g0.b_2.H. Kind 2 passes g0.b_2.H(1) and hands value over as a separate last argument.
 */
package app.ui.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StateActionLambda implements Function2 {
    /** Selects which composable this lambda forwards to. */
    public final int kind;
    public final Function0 action;
    public final int value;

    /**
     * Fixes kind 2, the CloseButton branch, where value becomes the trailing argument.
     */
    public StateActionLambda(int changed, int value, Function0 action) {
        this.kind = 2;
        this.action = action;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 unbox changedArg with intValue, which also throws on null, and
                // discard the result.
                g0.r_2 composer = (g0.r_2) composerArg;
                ((Integer) changedArg).intValue();
                ComponentsKt.ActionButton(this.action, composer, g0.b_2.H(this.value | 1));
                return Unit.INSTANCE;
            case 1:
                g0.r_2 composer2 = (g0.r_2) composerArg;
                ((Integer) changedArg).intValue();
                ComponentsKt.BackIconButton(this.action, composer2, g0.b_2.H(this.value | 1));
                return Unit.INSTANCE;
            case 2:
                g0.r_2 composer3 = (g0.r_2) composerArg;
                ((Integer) changedArg).getClass();
                ComponentsKt.CloseButton(this.action, composer3, g0.b_2.H(1), this.value);
                return Unit.INSTANCE;
            default:
                g0.r_2 composer4 = (g0.r_2) composerArg;
                ((Integer) changedArg).getClass();
                M4.CardLayoutKt.PaywallContent(this.action, composer4, g0.b_2.H(this.value | 1));
                return Unit.INSTANCE;
        }
    }

    public StateActionLambda(Function0 action, int value) {
        this.kind = 3;
        this.action = action;
        this.value = value;
    }

    /**
     * The byte argument is not stored. This is the only constructor through which kind 0 or 1 can
     * be set.
     */
    public StateActionLambda(Function0 action, int value, int kind, byte marker) {
        this.kind = kind;
        this.action = action;
        this.value = value;
    }
}
