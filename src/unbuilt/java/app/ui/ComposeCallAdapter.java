/*
 * Re-runs one of two CardLayoutKt composables with the captured text, enabled flag and two actions
 * whenever it is invoked with a composer. Variant 0 calls showPlaceholder, and any other value
 * calls showMessageCard. The int argument is unboxed but not otherwise used. Both targets take the
 * flags first, then the composer, the text, the two actions, and enabled last, which differs from
 * the field order.
 */
package app.ui;

import compose.Composer;
import compose.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeCallAdapter implements Function2 {
    public final int variant;
    public final String text;
    public final boolean enabled;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changed;

    public ComposeCallAdapter(String text, boolean enabled, Function0 firstAction, Function0 secondAction, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.enabled = enabled;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // changed | 1 sets the low bit; for example, 4 becomes 5 before
                // updateChangedFlags.
                int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
                String str = this.text;
                Function0 first = this.firstAction;
                Function0 second = this.secondAction;
                boolean isEnabled = this.enabled;
                // firstAction is passed before secondAction; swapping them here would swap the two
                // actions in the target.
                CardLayoutKt.showPlaceholder(flags, composer, str, first, second, isEnabled);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = ComposerUtils.updateChangedFlags(this.changed | 1);
                String str2 = this.text;
                Function0 first2 = this.firstAction;
                Function0 second2 = this.secondAction;
                boolean isEnabled2 = this.enabled;
                CardLayoutKt.showMessageCard(flags2, composer2, str2, first2, second2, isEnabled2);
                return Unit.INSTANCE;
        }
    }
}
