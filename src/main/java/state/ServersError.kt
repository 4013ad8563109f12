/*
 * Gives ServersState.Error a short name within this package.
 */
package state

typealias ServersError = app.servers.state.ServersState.Error
