/*
 * Short aliases for the VpnConnectionState cases. An alias is not a new type, so checks against
 * Connected and the others match the VpnConnectionState cases themselves.
 */
package app.navigation

import com.example.vpn.core.util.VpnConnectionState

/**
 * The connection status as the home screen names it. Every status is a VpnConnectionState; this
 * base type is a class so that the Java home screen parts can name it too.
 */
abstract class VpnStatus

typealias Idle = VpnConnectionState.Idle
typealias Connecting = VpnConnectionState.Connecting
typealias Connected = VpnConnectionState.Connected
typealias Disconnected = VpnConnectionState.Disconnected
typealias ConnectionFailure = VpnConnectionState.ConnectionFailure
