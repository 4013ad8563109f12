/*
 * Re-runs CardLayoutKt.drawIconLabel whenever it is invoked with a composer and an int. It passes
 * the modifier, size, two colors, enabled flag, layout spec and value captured at construction.
 * The colors are kept as raw long values and passed straight through.
 */
package app.ui;

import compose.Composer;
import compose.ComposerUtils;

import layout.LayoutSpec;
import layout.UiModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeCallWithFlags implements Function2 {
    public final UiModifier modifier;
    public final float size;
    public final long firstColor;
    public final long secondColor;
    public final boolean enabled;
    public final LayoutSpec layoutSpec;
    public final int value;
    public final int changed;
    public final int defaults;

    public ComposeCallWithFlags(UiModifier modifier, float size, long firstColor, long secondColor, boolean enabled, LayoutSpec layoutSpec, int value, int changed, int defaults) {
        this.modifier = modifier;
        this.size = size;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.enabled = enabled;
        this.layoutSpec = layoutSpec;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit of changed is set before updateChangedFlags (for example, 2 becomes 3),
        // while defaults is forwarded as is.
        int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
        CardLayoutKt.drawIconLabel(this.modifier, this.size, this.firstColor, this.secondColor, this.enabled, this.layoutSpec, this.value, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
