/*
 * Sealed hierarchy under VpnStatus, so a when over VpnConnectionState covers all five cases
 * without an else branch. The three data objects compare equal by type and print their own names.
 * Connected and ConnectionFailure compare by their field.
 */
package com.example.vpn.core.util

import app.navigation.VpnStatus

/**
 * The connection status that MainViewModel holds and the home screen shows. Connected carries
 * whether an ad is to be shown for this connection; ConnectionFailure carries its reason
 * ("NO_INTERNET", "NO_SERVERS_FOUND", "NO_TIME_LEFT", "NO_DATA_LEFT", "BLANK_CONFIG",
 * "CONNECTION_TIMEOUT", "VPN_PERMISSION_NOT_GRANTED").
 */
sealed class VpnConnectionState : VpnStatus() {

    data object Idle : VpnConnectionState()

    data object Connecting : VpnConnectionState()

    data class Connected(val showAd: Boolean) : VpnConnectionState()

    data object Disconnected : VpnConnectionState()

    data class ConnectionFailure(val reason: String) : VpnConnectionState()
}
