package com.example.vpn.domain.model

/**
 * The JSON envelope of a server's config: the ciphertext in `value` and the IV in `iv`, both as
 * text, as MainViewModel reads them.
 */
data class DModel(
    val iv: String,
    val value: String
)
