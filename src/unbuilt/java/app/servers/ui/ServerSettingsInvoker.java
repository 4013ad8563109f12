/*
 * Captures the arguments of ServerScreenComponents.showServerSearch and replays them when invoked
 * with a composer r_2 and an Integer, adding b_2.H(24577) as the last argument.
 */
package app.servers.ui;

import com.example.vpn.domain.model.ServerCities;

import s0.p_2;

import g0.b_2;
import g0.r_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import x0.q_2;

public final class ServerSettingsInvoker implements Function2<r_2, Integer, Unit> {
    public final p_2 settings;

    public final List<ServerCities> servers;

    public final ServerCities server;

    public final boolean flag;

    public final q_2 state;

    public final boolean enabled;

    public final Function0<Unit> onClick;

    public final Function1<? super ServerCities, Unit> onSelect;

    /**
     * The changed argument is not stored, so the forwarded value stays b_2.H(24577) whatever
     * callers pass. The field order must match showServerSearch's parameters.
     */
    public ServerSettingsInvoker(p_2 settings, List<ServerCities> servers, ServerCities server, boolean flag, q_2 state, boolean enabled, Function0<Unit> onClick, Function1<? super ServerCities, Unit> onSelect, int changed) {
        this.settings = settings;
        this.servers = servers;
        this.server = server;
        this.flag = flag;
        this.state = state;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onSelect = onSelect;
    }

    @Override
    public Unit invoke(r_2 composer, Integer flags) {
        // Only unboxed, so a null Integer throws NullPointerException.
        flags.intValue();
        int changed = b_2.H(24577);
        ServerScreenComponents.showServerSearch(settings, servers, server, flag, state, enabled, onClick, onSelect, composer, changed);
        return Unit.INSTANCE;
    }
}
