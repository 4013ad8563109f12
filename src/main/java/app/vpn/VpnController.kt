package app.vpn

/** Stops the VPN: OpenVPN's static stop (`T8.t_2.b()`), which ends the running service. */
open class VpnController {
    open fun stopVpn() {
        T8.t_2.b()
    }
}
