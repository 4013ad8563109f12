/*
 * Stores the arguments for one of two composables and replays them when called with a composer and
 * a change value. Which constructor is used fixes kind, and kind decides how the shared Object
 * fields are cast.
 */
package app.ui.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ControllerActionLambda implements Function2 {
    public final Object controller;
    public final int code;
    public final Object label;
    /** Selects which composable this lambda forwards to. */
    public final int kind;
    public final int flags2;

    public ControllerActionLambda(int code, int flags2, String label, s0.p_2 controller) {
        this.kind = 1;
        this.controller = controller;
        this.code = code;
        this.label = label;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                g0.r_2 composer = (g0.r_2) composerArg;
                ((Integer) changedArg).getClass();
                // Here code gets bit 0 set before it goes through g0.b_2.H, so a code of 4 is
                // passed on as 5, while flags2 is passed unchanged.
                ComponentsKt.FocusableButton((x0.q_2) this.controller, (Function0) this.label, composer, g0.b_2.H(this.code | 1), this.flags2);
                return Unit.INSTANCE;
            default:
                g0.r_2 composer2 = (g0.r_2) composerArg;
                ((Integer) changedArg).getClass();
                // The roles swap from case 0: flags2 is the value ORed with 1, code is passed as
                // given, and label must be a String.
                M4.CardLayoutKt.WeightedIconLabel((s0.p_2) this.controller, this.code, (String) this.label, composer2, g0.b_2.H(this.flags2 | 1));
                return Unit.INSTANCE;
        }
    }

    public ControllerActionLambda(x0.q_2 controller, Function0 label, int code, int flags2) {
        this.kind = 0;
        this.controller = controller;
        this.label = label;
        this.code = code;
        this.flags2 = flags2;
    }
}
