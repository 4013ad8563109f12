/*
 * Captured composable call that renders a CardLayoutKt row when invoked with a Composer and an
 * Integer. Mode 0 selects renderSubtitleRow and any other mode renderHeaderRow; both receive the
 * same captured fields plus the composer and the adjusted flags.
 */
package app.ui;

import compose.Composer;
import compose.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import modifiers.Modifier;

public final class OptionsLambda implements Function2 {
    public final int mode;
    public final Modifier state;
    public final String title;
    public final String subtitle;
    public final String message;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * Caller's changed bits; each call ORs in 1 before ComposerUtils.updateChangedFlags, so flags
     * 6 is passed as 7 and flags 7 stays 7.
     */
    public final int flags;

    public OptionsLambda(Modifier state, String title, String subtitle, String message, boolean enabled, Function0 onClick, int flags, int mode) {
        this.mode = mode;
        this.state = state;
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override 
    public final Object invoke(Object p1, Object p2) {
        switch (mode) {
            case 0: {
                    // p2 is only checked, never read: a null throws NullPointerException at
                    // getClass and a non-Integer throws ClassCastException.
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    int changed = ComposerUtils.updateChangedFlags(flags | 1);
                    CardLayoutKt.renderSubtitleRow(state, title, subtitle, message, enabled, onClick, composer, changed);
                    return Unit.INSTANCE;
                
            }
            default: {
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    int changed = ComposerUtils.updateChangedFlags(flags | 1);
                    CardLayoutKt.renderHeaderRow(state, title, subtitle, message, enabled, onClick, composer, changed);
                    return Unit.INSTANCE;
                
            }
        }
    }
}
