// Stand-in for OpenVPN for Android's VpnProfile (de.blinkt.openvpn), which is not served here; the
// VPN itself is not rebuilt. A profile is the config text the app hands to VpnConfigStore.startVpn
// and the server name, under a uuid and version that the start intent carries to the stand-in
// OpenVPNService. Reports no state itself.
package app.profile;

import java.util.UUID;

public final class ConnectionProfile {
    public final UUID uuid = UUID.randomUUID();
    public int version;
    public final String config;
    public final String name;

    public ConnectionProfile(String config, String name) {
        this.config = config;
        this.name = name;
    }
}
