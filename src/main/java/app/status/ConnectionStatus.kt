package app.status

import app.navigation.VpnStatus
import com.example.vpn.core.util.VpnConnectionState

/**
 * The connection status under the names ActionCoroutine's kind 0 gives it (only a connected
 * status closes the home sheet): the home screen's VpnStatus and its states.
 */
typealias ConnectionStatus = VpnStatus
typealias ConnectingState = VpnConnectionState.Connecting
typealias ConnectedState = VpnConnectionState.Connected
typealias DisconnectedState = VpnConnectionState.Disconnected

/** The status before any connect. */
typealias ConnectionState = VpnConnectionState.Idle
