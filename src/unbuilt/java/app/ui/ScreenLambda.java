/*
 * Captured composable call that, given a Composer and an Integer, renders premiumScreen for mode 0
 * and ProfileSection for any other mode, passing the title, subtitle, the three callbacks, the
 * composer and the adjusted flags.
 */
package app.ui;

import compose.Composer;
import compose.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final int mode;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    /**
     * Changed bits from the caller; bit 0 is set before updateChangedFlags, so 4 becomes 5 and 5
     * stays 5.
     */
    public final int flags;

    public ScreenLambda(String title, String subtitle, Function0 onClick, Function0 onDismiss, Function0 onConfirm, int flags, int mode) {
        this.mode = mode;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.flags = flags;
    }

    @Override 
    public final Object invoke(Object p1, Object p2) {
        switch (mode) {
            case 0: {
                    // p2 is only checked: a null throws NullPointerException at getClass and a
                    // non-Integer throws ClassCastException.
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    int changed = ComposerUtils.updateChangedFlags(flags | 1);
                    CardLayoutKt.premiumScreen(title, subtitle, onClick, onDismiss, onConfirm, composer, changed);
                    return Unit.INSTANCE;
                
            }
            default: {
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    int changed = ComposerUtils.updateChangedFlags(flags | 1);
                    CardLayoutKt.ProfileSection(title, subtitle, onClick, onDismiss, onConfirm, composer, changed);
                    return Unit.INSTANCE;
                
            }
        }
    }
}
