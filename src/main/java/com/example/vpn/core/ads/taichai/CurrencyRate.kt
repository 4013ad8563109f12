/*
 * Typed shape of a currency-rate response: a status, a message and a `data` payload.
 */
package com.example.vpn.core.ads.taichai

data class CurrencyRate(
    val `data`: Data,
    val message: Any,
    val status: String
)
