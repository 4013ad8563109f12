/*
 * Captures every argument of SettingsScreen.drawThemeOption so the call can be replayed later as a
 * two-argument function taking the composer and a change value. Each invoke forwards the stored
 * values unchanged, except that the stored flags are adjusted first.
 */
package app.paywall;

import g0.b_2;
import g0.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import s0.p_2;

import x0.q_2;

public final class PaywallContentWrapper implements Function2 {
    public final p_2 modifier;
    public final int stringRes;
    public final String text;
    public final boolean enabled;
    public final boolean selected;
    public final q_2 textStyle;
    public final Function0 onClick;
    public final int flags;
    public final int changedFlags;

    public PaywallContentWrapper(p_2 modifier, int stringRes, String text, boolean enabled, boolean selected, q_2 textStyle, Function0 onClick, int flags, int changedFlags) {
        this.modifier = modifier;
        this.stringRes = stringRes;
        this.text = text;
        this.enabled = enabled;
        this.selected = selected;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        // Bit 0 is set on the stored flags before they go to b_2.H, so flags 6 becomes 7 and 7
        // stays 7; the changedArg given to invoke is not read.
        int flags = this.flags;
        SettingsScreen.drawThemeOption(this.modifier, this.stringRes, this.text, this.enabled, this.selected, this.textStyle, this.onClick, composer, b_2.H(flags | 1), this.changedFlags);
        return Unit.INSTANCE;
    }
}
