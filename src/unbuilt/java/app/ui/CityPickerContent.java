/*
 * Packs the arguments for one of three composable calls into a two-argument function that a
 * composer calls back. The String constructor takes its kind from the caller and serves the sized
 * and compact card renderers. The ServerCities constructor always sets kind 2 and serves the
 * server selection screen. invoke casts the stored fields back to the types the chosen target
 * expects and forwards them with adjusted changed flags.
 */
package app.ui;

import app.servers.ui.ServerScreenComponents;
import com.example.vpn.domain.model.ServerCities;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import modifiers.Modifier;
import runtime.Composer;
import runtime.ComposerUtils;

public final class CityPickerContent implements Function2 {

    /**
     * Must agree with the constructor used. Kinds 0 and 1 read label, centerSubtitle and icon as
     * Strings, while any other kind reads them as ServerCities and a Function1. An instance built
     * by the String constructor with kind 2 would therefore throw ClassCastException in the
     * default branch.
     */
    public final int kind;

    public final boolean compact;
    public final Function0 onDismiss;
    public final int changed;
    public final int dirty;
    public final Serializable centerSubtitle;
    public final Object icon;
    public final Serializable label;
    public final Modifier modifier;
    public final boolean requiresPremium;

    /**
     * Stores three strings and two flags for the card renderers; k chooses the sized renderer (0)
     * or the compact one (1).
     */
    public CityPickerContent(Modifier modifier, String s, String s1, String s2, boolean flag, boolean flag1,
                                Function0 function0, int i, int j, int k) {

        kind = k;

        this.modifier = modifier;
        label = s;
        centerSubtitle = s1;
        icon = s2;
        compact = flag;
        requiresPremium = flag1;
        onDismiss = function0;
        changed = i;
        dirty = j;
    }

    /**
     * Reuses the shared fields for the server selection: sourceCity goes in label, targetCity in
     * centerSubtitle and onChange in icon. This is why those fields are declared as Serializable
     * and Object.
     */
    public CityPickerContent(Modifier layoutState, ServerCities sourceCity, ServerCities targetCity,
                                    boolean enabled, boolean selected, Function0 onDismiss, Function1 onChange,
                                    int changed, int flags) {

        kind = 2;

        modifier = layoutState;
        label = sourceCity;
        centerSubtitle = targetCity;
        icon = onChange;
        compact = enabled;
        requiresPremium = selected;
        this.onDismiss = onDismiss;
        this.changed = changed;
        dirty = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {

        switch (kind) {
        case 0: {
            Composer composer = (Composer) obj;
            int force = ((Integer) obj1).intValue();
            // changed | 1 sets the lowest bit before updateChangedFlags, so a stored changed value
            // of 6 becomes 7. The Integer second argument is unboxed, but the flags come only from
            // the stored value; the other two branches do the same.
            int flags = ComposerUtils.updateChangedFlags(changed | 1);
            CardLayoutKt.renderSizedCard(modifier, (String) label, (String) centerSubtitle, (String) icon, compact, requiresPremium,
                            onDismiss, composer, flags, dirty);
            Unit unit = Unit.INSTANCE;
            return unit;
        }

        case 1: {
            Composer composer = (Composer) obj;
            int force = ((Integer) obj1).intValue();
            int flags = ComposerUtils.updateChangedFlags(changed | 1);
            CardLayoutKt.renderCompactCard(modifier, (String) label, (String) centerSubtitle, (String) icon, compact, requiresPremium,
                                onDismiss, composer, flags, dirty);
            Unit unit = Unit.INSTANCE;
            return unit;
        }

        default: {
            Composer composer = (Composer) obj;
            int force = ((Integer) obj1).intValue();
            int flags = ComposerUtils.updateChangedFlags(changed | 1);
            ServerScreenComponents.showServerSelection(modifier, (ServerCities) label, (ServerCities) centerSubtitle,
                                    compact, requiresPremium, onDismiss, (Function1) icon, composer, flags, dirty);
            Unit unit = Unit.INSTANCE;
            return unit;
        }
        }

    }

}
