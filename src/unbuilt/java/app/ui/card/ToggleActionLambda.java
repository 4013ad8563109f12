/*
 * Holds two callbacks and flags2 and forwards them to one of five two-action rows or button sets
 * chosen by kind, when called with a composer and a change value.
 */
package app.ui.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleActionLambda implements Function2 {
    /** Selects which composable this lambda forwards to. */
    public final int kind;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final int flags2;

    public ToggleActionLambda(Function0 onFirst, Function0 onSecond, int changed, int flags2, int kind) {
        this.kind = kind;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer cast and the changedArg check run once, before the switch, so a null or
        // non-Integer change value throws whatever kind is set.
        g0.r_2 composer = (g0.r_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (this.kind) {
            case 0:
                ComponentsKt.NavigationRow(this.onFirst, this.onSecond, composer, g0.b_2.H(1), this.flags2);
                return Unit.INSTANCE;
            case 1:
                ComponentsKt.PermissionToggleRow(this.onFirst, this.onSecond, composer, g0.b_2.H(1), this.flags2);
                return Unit.INSTANCE;
            case 2:
                ComponentsKt.SettingsButtons(this.onFirst, this.onSecond, composer, g0.b_2.H(1), this.flags2);
                return Unit.INSTANCE;
            case 3:
                ComponentsKt.TwoActionButtons(this.onFirst, this.onSecond, composer, g0.b_2.H(1), this.flags2);
                return Unit.INSTANCE;
            // Kind 4 and any value outside 0 to 3 end here. Like the other branches, this one
            // passes g0.b_2.H(1) and flags2 unchanged.
            default:
                app.paywall.SettingsScreen.drawPlaceholder(this.onFirst, this.onSecond, composer, g0.b_2.H(1), this.flags2);
                return Unit.INSTANCE;
        }
    }
}
