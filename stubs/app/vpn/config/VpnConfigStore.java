// Stand-in for OpenVPN for Android's start API (de.blinkt.openvpn), which is not served here; the
// VPN itself is not rebuilt. startVpn takes the config text and server name as the app hands them,
// keeps them as a ConnectionProfile and starts the stand-in OpenVPNService through the app's
// VpnTimers.startVpnService. The service then reports "WAIT" and "CONNECTED" (or "DISCONNECTED"
// for a blank config).
package app.vpn.config;

import android.content.Context;
import app.profile.ConnectionProfile;
import app.vpn.status.VpnTimers;
import java.util.concurrent.ConcurrentHashMap;

public final class VpnConfigStore {
    /** The profiles started so far, by uuid. */
    public static final ConcurrentHashMap<String, ConnectionProfile> profiles = new ConcurrentHashMap<>();

    private VpnConfigStore() {
    }

    public static void startVpn(Context context, String config, String name) {
        ConnectionProfile profile = new ConnectionProfile(config, name);
        profiles.put(profile.uuid.toString(), profile);
        VpnTimers.startVpnService(profile, context);
    }
}
