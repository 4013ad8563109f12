/*
 * Click handler that calls onConnected when the connected flag given at construction is true, and
 * otherwise passes the captured server to onSelected. Exactly one callback runs per call.
 */
package app.servers.ui;

import com.example.vpn.domain.model.ServerCities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ServerSelectAction implements Function0<Unit> {
    public final ServerCities server;

    /**
     * Read on each invoke but fixed for the life of the instance, so a new action is needed
     * whenever the connection state changes.
     */
    public final boolean connected;

    public final Function1<? super ServerCities, Unit> onSelected;

    public final Function0<Unit> onConnected;

    public ServerSelectAction(ServerCities server, Function0<Unit> onConnected, Function1<? super ServerCities, Unit> onSelected, boolean connected) {
        this.connected = connected;
        this.onConnected = onConnected;
        this.onSelected = onSelected;
        this.server = server;
    }

    public Unit invoke() {
        if (connected) {
            onConnected.invoke();
        } else {
            Function1<? super ServerCities, Unit> selectedCallback = onSelected;
            selectedCallback.invoke(server);
        }

        return Unit.INSTANCE;
    }
}
