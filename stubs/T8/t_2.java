// Stand-in for OpenVPN for Android's static stop call (de.blinkt.openvpn's OpenVPNThread.stop,
// under its short name T8.t_2.b()), which is not served here; the VPN itself is not rebuilt.
// b() ends the running stand-in OpenVPNService, which reports "DISCONNECTED"; with none running it
// does nothing.
package T8;

import de.blinkt.openvpn.core.OpenVPNService;

public final class t_2 {
    private t_2() {
    }

    public static void b() {
        OpenVPNService service = OpenVPNService.running;
        if (service != null) {
            service.stopVpn();
        }
    }
}
