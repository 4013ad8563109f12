package com.example.vpn.domain.model

/**
 * Reply to a posted connection log: status is "success" when it was taken; a server-side failure
 * comes in error, even inside a successful HTTP response.
 */
data class LogResponse(
    val error: String?,
    val message: String,
    val status: String
)
