/*
 * Holds the full argument list of ComponentsKt.PromoCard and replays it when called with a
 * composer and a change value, so the card can be produced again from the same inputs.
 */
package app.ui.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public final boolean enabled;
    public final int value;
    public final String label;
    public final Function0 onLeadingClick;
    public final Function0 onTrailingClick;
    public final String placeholder;
    public final s0.p_2 state;
    public final String text;
    public final int flags;
    public final int flags2;

    public TextFieldLambda(s0.p_2 state, boolean enabled, int value, String label, String text, String placeholder, Function0 onLeadingClick, Function0 onTrailingClick, int flags, int flags2) {
        this.state = state;
        this.enabled = enabled;
        this.value = value;
        this.label = label;
        this.text = text;
        this.placeholder = placeholder;
        this.onLeadingClick = onLeadingClick;
        this.onTrailingClick = onTrailingClick;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        g0.r_2 composer = (g0.r_2) composerArg;
        ((Integer) changedArg).getClass();
        // flags gets bit 0 set before it goes through g0.b_2.H, so 8 becomes 9, while flags2 is
        // passed as given. The other fields follow the constructor's order, with text before
        // placeholder.
        ComponentsKt.PromoCard(this.state, this.enabled, this.value, this.label, this.text, this.placeholder, this.onLeadingClick, this.onTrailingClick, composer, g0.b_2.H(this.flags | 1), this.flags2);
        return Unit.INSTANCE;
    }
}
