package com.example.vpn.domain.model

/**
 * One server of the list, a city within a country group. Snake-case property names match the
 * field names of the server payload, so renaming them changes what gets parsed. server_content is
 * the server's config as the payload carries it; MainViewModel decrypts it, and ServerConnectAction
 * puts the sub_server_pool endpoints in place of the lines holding string_identifier.
 * active_users and max_users may be missing; the least-loaded pick then counts 0 and 1.
 */
data class ServerCities(
    val id: Long,
    val uid: String,
    val country: String,
    val city_name: String,
    val ipaddress: String,
    val port: Int,
    val premium: Boolean,
    val active_users: Int?,
    val max_users: Int?,
    val server_content: String,
    val string_identifier: String?,
    val sub_server_pool: List<SubServerPoolData>?
) {
    /**
     * The servers screen's name for city_name (no field of its own, so Gson leaves it out).
     */
    val city: String
        get() = city_name
}
