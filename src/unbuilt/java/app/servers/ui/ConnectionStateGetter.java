/*
 * Supplies a Boolean by calling vpnState.i.a() on each invoke. Both eventId cases make the same
 * call, so eventId does not change the result.
 */
package app.servers.ui;

import J.v_2;

import kotlin.jvm.functions.Function0;

public final class ConnectionStateGetter implements Function0<Boolean> {
    public final v_2 vpnState;

    public final int eventId;

    public ConnectionStateGetter(v_2 vpnState, int eventId) {
        this.eventId = eventId;
        this.vpnState = vpnState;
    }

    public Boolean invoke() {
        switch (eventId) {
            case 0:
                return vpnState.i.a();

            default:
                return vpnState.i.a();
        }
    }
}
