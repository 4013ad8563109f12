/*
 * Re-runs one of four CardLayoutKt composables with the arguments captured when this object was
 * built, so it can be invoked again later with only a composer and an int. variant picks the
 * target: 0 calls levelPicker, 1 LevelPicker, 2 ScoreSummary, and any other value
 * LabeledActionCard. All four receive the same captured values in the same order, followed by the
 * composer, the adjusted changed flags and defaults. The int argument is unboxed, so it must be a
 * non-null Integer, but its value is not used.
 */
package app.ui;

import compose.Composer;
import compose.ComposerUtils;

import layout.UiModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeActionAdapter implements Function2 {
    /**
     * Every value above 2 goes to LabeledActionCard.
     */
    public final int variant;
    public final UiModifier modifier;
    public final boolean selected;
    public final Integer discount;
    public final String title;
    public final String subtitle;
    public final String description;
    public final String caption;
    public final Function0 onClick;
    public final Function1 onSelect;
    public final Function0 onClose;
    /**
     * Bit flags for the call; the low bit is forced on before each re-run.
     */
    public final int changed;
    /**
     * Forwarded unchanged, unlike changed.
     */
    public final int defaults;

    public ComposeActionAdapter(UiModifier modifier, boolean selected, Integer discount, String title, String subtitle, String description, String caption, Function0 onClick,
            Function1 onSelect, Function0 onClose, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.selected = selected;
        this.discount = discount;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.caption = caption;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // changed | 1 sets the low bit before updateChangedFlags; for example, 6 becomes
                // 7, and 7 stays 7.
                int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
                // The arguments keep the captured order, with the composer and flags placed just
                // before defaults. This order must match the target's parameter list.
                CardLayoutKt.levelPicker(this.modifier, this.selected, this.discount, this.title, this.subtitle, this.description, this.caption, this.onClick, this.onSelect, this.onClose, composer, flags, this.defaults);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = ComposerUtils.updateChangedFlags(this.changed | 1);
                CardLayoutKt.LevelPicker(this.modifier, this.selected, this.discount, this.title, this.subtitle, this.description, this.caption, this.onClick, this.onSelect, this.onClose, composer2, flags2, this.defaults);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags3 = ComposerUtils.updateChangedFlags(this.changed | 1);
                CardLayoutKt.ScoreSummary(this.modifier, this.selected, this.discount, this.title, this.subtitle, this.description, this.caption, this.onClick, this.onSelect, this.onClose, composer3, flags3, this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags4 = ComposerUtils.updateChangedFlags(this.changed | 1);
                // This is the default branch, so any variant above 2 draws this card.
                CardLayoutKt.LabeledActionCard(this.modifier, this.selected, this.discount, this.title, this.subtitle, this.description, this.caption, this.onClick, this.onSelect, this.onClose, composer4, flags4, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
