package app.vpn.status

/** The same stop under the name the connect monitor calls statically. */
object VpnController : app.vpn.VpnController()
