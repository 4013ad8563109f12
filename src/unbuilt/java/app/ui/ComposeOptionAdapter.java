/*
 * Re-runs a row composable from CardLayoutKt with the captured modifier, three strings, checked
 * flag and onClick. Variant 0 calls renderLabelRow, and any other value calls renderSwitchedRow.
 * Both targets receive the same arguments in the same order, so the variant changes only which row
 * is drawn.
 */
package app.ui;

import compose.Composer;
import compose.ComposerUtils;

import layout.UiModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeOptionAdapter implements Function2 {
    /**
     * Only 0 is special; every other value draws the switched row.
     */
    public final int variant;
    public final UiModifier modifier;
    public final String title;
    public final String subtitle;
    public final String description;
    public final boolean checked;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public ComposeOptionAdapter(UiModifier modifier, String title, String subtitle, String description, boolean checked, Function0 onClick, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.checked = checked;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // changed | 1 sets the low bit (for example, 8 becomes 9), and defaults passes
                // through unchanged.
                int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
                CardLayoutKt.renderLabelRow(this.modifier, this.title, this.subtitle, this.description, this.checked, this.onClick, composer, flags, this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = ComposerUtils.updateChangedFlags(this.changed | 1);
                // This is the default branch, so any nonzero variant draws this row.
                CardLayoutKt.renderSwitchedRow(this.modifier, this.title, this.subtitle, this.description, this.checked, this.onClick, composer2, flags2, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
