/*
 * Composable wrapper that calls HomeScreenKt.ConnectionPanel again with the modifier, server
 * cities, title, context, timeout, four callbacks and enabled flag captured at construction. The
 * snapshot argument is only cast to Integer. The changed flags are the stored flags with the
 * lowest bit set, passed through ComposerUtils.updateChangedFlags.
 */
package app.home;

import android.content.Context;

import com.example.vpn.domain.model.ServerCities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.Composer;
import runtime.ComposerUtils;

import ui.Modifier;

public final class ServerScreenInvoker implements Function2 {
    public final ServerCities cities;
    public final Modifier modifier;
    public final String title;
    public final Context context;
    public final Function0 onBack;
    public final Function0 onEdit;
    public final Function0 onSave;
    public final Function0 onClose;
    public final long timeout;
    public final boolean enabled;
    public final int flags;

    /**
     * The string parameter is stored as title and reaches ConnectionPanel as its third argument.
     */
    public ServerScreenInvoker(Modifier modifier, ServerCities cities, String string, Context context, long timeout, Function0 onBack, Function0 onEdit, Function0 onSave, Function0 onClose, boolean enabled, int flags) {
        this.modifier = modifier;
        this.cities = cities;
        this.title = string;
        this.context = context;
        this.timeout = timeout;
        this.onBack = onBack;
        this.onEdit = onEdit;
        this.onSave = onSave;
        this.onClose = onClose;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object snapshot) {
        Composer composer = (Composer) object;
        ((Integer) snapshot).getClass();
        // For example, stored flags 4 become 5 before updateChangedFlags; unlike HomeScreen,
        // ConnectionPanel receives no separate default mask.
        int changedFlags = ComposerUtils.updateChangedFlags(flags | 1);
        HomeScreenKt.ConnectionPanel(this.modifier, this.cities, this.title, this.context, this.timeout, this.onBack, this.onEdit, this.onSave, this.onClose, this.enabled, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
