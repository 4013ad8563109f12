/*
 * Packs the arguments for four different UI builders behind one two-argument function that takes a
 * composer and a change value. The constructor sets kind, which picks the target and decides how
 * first, second and third are cast. The five-argument constructor fixes kind 3 and the
 * four-argument one fixes kind 2, while the six-argument one takes kind from the caller.
 */
package app.ui.card;

import D.q0_2;

import app.splash2.H1_2;
import app.splash2.I1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiModeLambda implements Function2 {
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;
    /** Selects which composable this lambda forwards to. */
    public final int kind;

    public MultiModeLambda(Object first, Object second, boolean flag, X8.g_2 third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                g0.r_2 composer = (g0.r_2) composerArg;
                ((Integer) changedArg).getClass();
                ComponentsKt.ToggleRowWithSwitch((Function0) this.first, (Function0) this.second, this.flag, (Function0) this.third, composer, g0.b_2.H(1));
                return Unit.INSTANCE;
            case 1:
                g0.r_2 composer2 = (g0.r_2) composerArg;
                ((Integer) changedArg).getClass();
                E4.IssueScreenKt.IssueRow((s0.p_2) this.first, (String) this.second, this.flag, (Function1) this.third, composer2, g0.b_2.H(1));
                return Unit.INSTANCE;
            case 2:
                g0.r_2 composer3 = (g0.r_2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Drawing happens only when composer3.S returns true for the two mask tests. For
                // example, a change value of 2 gives the arguments 0 and false, and 3 gives 1 and
                // true. Otherwise V is called and nothing is drawn.
                if (composer3.S(intValue & 1, (intValue & 3) != 2)) {
                    s0.p_2 modifier = s0.m.a;
                    // When flag is false, the base modifier is first passed through H.c_2.g; when
                    // flag is true, the plain s0.m.a value is used.
                    if (!this.flag) {
                        modifier = H.c_2.g(modifier);
                    }
                    float f = I1_2.a;
                    // Colors and insets are resolved before the slot lambdas, in composition order.
                    H1_2 colors = I1_2.a(((S4.ThemeColors) composer3.j(S4.AppTheme.contentColorLocal)).topBarColor, composer3);
                    H.B_2 insets = new H.B_2();
                    // The first slot wraps third, cast to d1.g_2, and the actions slot wraps first
                    // and second in an ActionPairLambda of kind 3. Each slot is built through
                    // o0.o_2.e with a fixed integer key and the composer.
                    d0.j_2.b(o0.o_2.e(442553867, new q0_2((d1.g_2) this.third, 2), composer3), modifier, null, o0.o_2.e(1534551542, new ActionPairLambda((Function0) this.first, (Function0) this.second, 3), composer3), 0.0f, insets, colors, composer3, 3078, 148);
                } else {
                    composer3.V();
                }
                return Unit.INSTANCE;
            default:
                g0.r_2 composer4 = (g0.r_2) composerArg;
                ((Integer) changedArg).getClass();
                // Kind 3 and any other unmatched kind end here, so third must be a String and
                // first and second must be Function0. The arguments are passed in a different
                // order from the fields.
                app.paywall.SettingsScreen.drawOptionButton(g0.b_2.H(1), composer4, (String) this.third, (Function0) this.first, (Function0) this.second, this.flag);
                return Unit.INSTANCE;
        }
    }

    public MultiModeLambda(Function0 first, boolean flag, String third, Function0 second, int changed) {
        this.kind = 3;
        this.first = first;
        this.flag = flag;
        this.third = third;
        this.second = second;
    }

    public MultiModeLambda(boolean flag, d1.g_2 third, Function0 first, Function0 second) {
        this.kind = 2;
        this.flag = flag;
        this.third = third;
        this.first = first;
        this.second = second;
    }
}
