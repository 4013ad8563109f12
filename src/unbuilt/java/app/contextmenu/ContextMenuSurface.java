/*
 * Acts as a three-argument composable taking menu colors, a composer and changed flags, and draws
 * the divider through one Box. The only color it reads from the colors is the icon color. When the
 * composer reports nothing to do, it skips to the group end.
 */
package app.contextmenu;

import layout.Box;

import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ui.ModifierCompanion;

import graphics.ColorUtils;

public final class ContextMenuSurface implements Function3 {
    public static final ContextMenuSurface INSTANCE = new ContextMenuSurface();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object colorsValue, Object composerValue, Object changedValue) {
        ContextMenuColors colors = (ContextMenuColors) colorsValue;
        Composer composer = (Composer) composerValue;
        int flags = ((Number) changedValue).intValue();
        // A zero under mask 6 means the caller left the colors' state unknown, so the composer is
        // asked: 4 if they changed, 2 if not.
        if ((flags & 6) == 0) {
            flags |= composer.changed(colors) ? 4 : 2;
        }
        // With bit 0 clear, flags of 18 give 18 & 19 = 18, so the second argument is false.
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            // Thin full-width divider drawn in the icon color
            Box.invoke(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.l(ModifierCompanion.INSTANCE, 0.0f, ContextMenuDefaults.iconSpacing, 1), 1.0f), ContextMenuDefaults.borderWidth), colors.iconColor, ColorUtils.defaultColor), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
