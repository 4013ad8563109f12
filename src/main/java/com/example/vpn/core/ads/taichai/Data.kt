/*
 * Payload of a rate response, holding a base code and rates keyed by code.
 */
package com.example.vpn.core.ads.taichai

data class Data(
    val base: String,
    val rates: Map<String,Double>
)
