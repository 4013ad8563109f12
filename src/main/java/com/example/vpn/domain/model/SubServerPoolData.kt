/*
 * Describes one pooled server: address, ports, order and two scores.
 */
package com.example.vpn.domain.model

data class SubServerPoolData(
    val order: Int,
    val ip_address: String,
    val port: Int,
    val active_ports: List<Int>,
    val server_score: Double,
    val threshold_score: Double
)
