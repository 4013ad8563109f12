/*
 * Captures the arguments of ServerScreenComponents.showServerGroup so the call can be replayed as
 * a Function2 that receives only a composer r_2 and an Integer. invoke forwards every captured
 * value along with the composer.
 */
package app.servers.ui;

import J.v_2;

import com.example.vpn.domain.model.ServerCities;

import s0.p_2;

import g0.b_2;
import g0.r_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ServerListInvoker implements Function2<r_2, Integer, Unit> {
    /**
     * Holds the constructor's modifier argument and is passed as showServerGroup's first argument.
     */
    public final p_2 settings;

    public final List<ServerCities> servers;

    public final ServerCities selectedServer;

    public final boolean flagOne;

    public final boolean flagTwo;

    public final boolean flagThree;

    public final Function1<? super ServerCities, Unit> onFirst;

    public final v_2 panel;

    public final Function1<? super ServerCities, Unit> onSecond;

    public final int mode;

    public final int count;

    /**
     * Arguments are positional and several share a type. Swapping the three flags, or onFirst and
     * onSecond, still compiles but changes which value the callee gets.
     */
    public ServerListInvoker(p_2 modifier, List<ServerCities> servers, ServerCities selectedServer, boolean flagOne, boolean flagTwo, boolean flagThree, Function1<? super ServerCities, Unit> onFirst, v_2 panel, Function1<? super ServerCities, Unit> onSecond, int mode, int count) {
        this.settings = modifier;
        this.servers = servers;
        this.selectedServer = selectedServer;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.onFirst = onFirst;
        this.panel = panel;
        this.onSecond = onSecond;
        this.mode = mode;
        this.count = count;
    }

    @Override
    public Unit invoke(r_2 composer, Integer flags) {
        flags.intValue();
        // The lowest bit is set before the call to b_2.H: mode 6 becomes 7, and an odd mode stays
        // as it is. The flags argument is only unboxed, so a null throws.
        int mode = b_2.H(this.mode | 1);
        ServerScreenComponents.showServerGroup(settings, servers, selectedServer, flagOne, flagTwo, flagThree, onFirst, panel, onSecond, composer, mode, count);
        return Unit.INSTANCE;
    }
}
