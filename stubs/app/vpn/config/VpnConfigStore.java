// Stand-in for OpenVPN for Android's start API (de.blinkt.openvpn), which is not served here; the
// VPN itself is not rebuilt. startVpn takes the config text and server name as the app hands them,
// keeps them as a ConnectionProfile and starts the stand-in OpenVPNService with the profile's
// "<package>.profileUUID" and "<package>.profileVersion" extras, as VpnTimers.startVpnService
// does. The service then reports "WAIT" and "CONNECTED" (or "DISCONNECTED" for a blank config).
package app.vpn.config;

import android.content.Context;
import android.content.Intent;
import app.profile.ConnectionProfile;
import de.blinkt.openvpn.core.OpenVPNService;
import java.util.concurrent.ConcurrentHashMap;

public final class VpnConfigStore {
    /** The profiles started so far, by uuid. */
    public static final ConcurrentHashMap<String, ConnectionProfile> profiles = new ConcurrentHashMap<>();

    private VpnConfigStore() {
    }

    public static void startVpn(Context context, String config, String name) {
        ConnectionProfile profile = new ConnectionProfile(config, name);
        profiles.put(profile.uuid.toString(), profile);
        String pkg = context.getPackageName();
        Intent intent = new Intent(context, OpenVPNService.class);
        intent.putExtra(pkg + ".profileUUID", profile.uuid.toString());
        intent.putExtra(pkg + ".profileVersion", profile.version);
        context.startForegroundService(intent);
    }
}
