/*
 * Renames the server-list load states so connection-status code can match them; each alias is the
 * type itself, so nothing is converted.
 */
package app.status

import app.servers.state.ServersState

/**
 * The server list's load state under the names ActionCoroutine's kind 0 gives it (the home
 * screen's "fetching servers" sheet closes once the list has loaded): two classes and two objects,
 * as ServersState has them (its interface, which ActionCoroutine matches without an else).
 */
typealias ConnectionStatus = com.example.vpn.domain.events.ServerResponseEvents
/**
 * Go by the target: ConnectingState is the error state and DisconnectedState the loading one.
 */
typealias ConnectingState = ServersState.Error
typealias ConnectedState = ServersState.Success
typealias DisconnectedState = ServersState.Loading

/** The state before any fetch. */
typealias ConnectionState = ServersState.Idle
