/*
 * Aliases only: each name is the very same ServersState type, so values pass between both names
 * without conversion.
 */
package com.example.vpn.domain.events

import app.servers.state.ServersState

/**
 * The servers screen's name for ServersState and its states.
 */
interface ServerResponseEvents {
    typealias Idle = ServersState.Idle
    typealias Loading = ServersState.Loading
    typealias Success = ServersState.Success
    typealias Error = ServersState.Error
}
