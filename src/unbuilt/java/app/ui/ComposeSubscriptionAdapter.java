/*
 * Re-runs CardLayoutKt.FeatureItem whenever it is invoked with a composer, passing the captured
 * modifier, icon resource id, text and highlighted flag. The low bit of changed is set before
 * updateChangedFlags, and defaults is forwarded unchanged.
 */
package app.ui;

import compose.Composer;
import compose.ComposerUtils;

import layout.UiModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeSubscriptionAdapter implements Function2 {
    public final UiModifier modifier;
    /**
     * An int resource id, passed straight through.
     */
    public final int iconRes;
    public final String text;
    public final boolean highlighted;
    public final int changed;
    public final int defaults;

    public ComposeSubscriptionAdapter(UiModifier modifier, int iconRes, String text, boolean highlighted, int changed, int defaults) {
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.text = text;
        this.highlighted = highlighted;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
        CardLayoutKt.FeatureItem(this.modifier, this.iconRes, this.text, this.highlighted, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
