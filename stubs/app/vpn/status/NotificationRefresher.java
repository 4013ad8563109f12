// Stand-in for a piece of the OpenVPN service (de.blinkt.openvpn), which is not rebuilt here: the
// Runnable the app's timers post to the service's uiHandler to refresh its notification after
// they set OpenVPNService.timerText. Reports no state itself.
package app.vpn.status;

import de.blinkt.openvpn.core.OpenVPNService;

public final class NotificationRefresher implements Runnable {
    public final OpenVPNService service;

    public NotificationRefresher(OpenVPNService service) {
        this.service = service;
    }

    @Override
    public void run() {
        if (service.vpnRunning) {
            service.showNotification();
        }
    }
}
