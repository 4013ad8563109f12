/*
 * Aliases the server list's success and loading states as the connected and connecting names.
 */
package app.connection

import app.servers.state.ServersState

/**
 * The server list's load state under the names HomeScreenEffect kind 4 checks before it fetches
 * the list: loaded, or a fetch under way.
 */
typealias ConnectedState = ServersState.Success
typealias ConnectingState = ServersState.Loading
