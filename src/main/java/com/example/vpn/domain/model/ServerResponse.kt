/*
 * Bundles a server-list reply: active count, code, status text and per-country servers.
 */
package com.example.vpn.domain.model

data class ServerResponse(
    val active_servers: Int,
    val code: Int,
    val servers: List<ServerCountries>,
    val status: String
)
