/*
 * A static entry point, flush, that forwards straight to T8.t_2.b() and holds no state of its own.
 */
package app.vpn.status;

/**
 * Called when the session time has run out, right after the "VPN Disconnected, Time Limit
 * reached" notification: ends the VPN (OpenVPN's static stop).
 */
public final class Telemetry {
    private Telemetry() {
    }

    public static void flush() {
        T8.t_2.b();
    }
}
