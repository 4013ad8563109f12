/*
 * Captures the arguments of ServerScreenComponents.showServerPicker so it can run later as a
 * Function2 given a composer r_2 and an Integer. invoke forwards every captured field in
 * constructor order, together with the composer, b_2.H(1) and count.
 */
package app.servers.ui;

import android.content.Context;

import com.example.vpn.domain.model.ServerCities;

import s0.p_2;

import g0.S0_2;
import g0.b_2;
import g0.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ServerPanelInvoker implements Function2<r_2, Integer, Unit> {
    public final p_2 settings;

    public final S0_2 theme;

    public final ServerCities currentServer;

    public final boolean flag;

    public final ServerCities otherServer;

    public final Function1<? super ServerCities, Unit> onSelect;

    /**
     * onSelect and onDeselect share a type, as do the three click callbacks. Swapping them in the
     * constructor or in the forwarded call compiles but wires the wrong handler.
     */
    public final Function1<? super ServerCities, Unit> onDeselect;

    public final Function0<Unit> onFirstClick;

    public final Function0<Unit> onSecondClick;

    public final Function0<Unit> onThirdClick;

    public final boolean enabled;

    public final Context context;

    public final int count;

    /**
     * The changed argument is accepted but not stored. invoke passes b_2.H(1) whatever value is
     * given here.
     */
    public ServerPanelInvoker(p_2 settings, S0_2 theme, ServerCities currentServer, boolean flag, ServerCities otherServer, Function1<? super ServerCities, Unit> onSelect, Function1<? super ServerCities, Unit> onDeselect, Function0<Unit> onFirstClick, Function0<Unit> onSecondClick, Function0<Unit> onThirdClick, boolean enabled, Context context, int changed, int count) {
        this.settings = settings;
        this.theme = theme;
        this.currentServer = currentServer;
        this.flag = flag;
        this.otherServer = otherServer;
        this.onSelect = onSelect;
        this.onDeselect = onDeselect;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.onThirdClick = onThirdClick;
        this.enabled = enabled;
        this.context = context;
        this.count = count;
    }

    @Override
    public Unit invoke(r_2 composer, Integer flags) {
        // The Integer is unboxed and otherwise unused, so a null argument throws
        // NullPointerException.
        flags.intValue();
        int changed = b_2.H(1);
        ServerScreenComponents.showServerPicker(settings, theme, currentServer, flag, otherServer, onSelect, onDeselect, onFirstClick, onSecondClick, onThirdClick, enabled, context, composer, changed, count);
        return Unit.INSTANCE;
    }
}
