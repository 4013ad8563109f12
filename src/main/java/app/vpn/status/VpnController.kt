/*
 * Forwards stopVpn to T8.t_2.b(). Without @JvmStatic, Java calls it through
 * VpnController.INSTANCE.
 */
package app.vpn.status

/** Stops the VPN under the name the connect monitor calls statically: OpenVPN's static stop (`T8.t_2.b()`). */
object VpnController {
    fun stopVpn() = T8.t_2.b()
}
