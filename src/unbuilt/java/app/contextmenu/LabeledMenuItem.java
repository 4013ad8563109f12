/*
 * Draws one context-menu row and is created by ContextMenuBuilder.addItem. Given the colors, it
 * reads its label from the provider, reports a blank label and passes label, colors, content and
 * click action to ContextMenuItem.ItemLabel. On a skipped pass the composer jumps to the group
 * end.
 */
package app.contextmenu;

import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import ui.ModifierCompanion;

import errors.ErrorReporter;

public final class LabeledMenuItem implements Function3 {
    public final Function3 content;
    public final Function0 onClick;
    public final Function2 labelProvider;

    public LabeledMenuItem(Function2 labelProvider, Function3 content, Function0 onClick) {
        this.labelProvider = labelProvider;
        this.content = content;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object colorsValue, Object composerValue, Object changedValue) {
        ContextMenuColors colors = (ContextMenuColors) colorsValue;
        Composer composer = (Composer) composerValue;
        int flags = ((Number) changedValue).intValue();
        // The composer is asked only when the caller passed no colors state (zero under mask 6).
        if ((flags & 6) == 0) {
            flags |= composer.changed(colors) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            String label = (String) this.labelProvider.invoke(composer, 0);
            // A blank label is only reported; the row is still drawn with it.
            if (StringsKt.isBlank(label)) {
                ErrorReporter.report("Label must not be blank");
            }
            // Shifting by 6 moves the colors bits into mask 896; for example, 4 becomes 256 and 2
            // becomes 128.
            ContextMenuItem.ItemLabel(label, colors, ModifierCompanion.INSTANCE, this.content, this.onClick, composer, (flags << 6) & 896);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
