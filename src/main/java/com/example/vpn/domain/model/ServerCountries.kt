package com.example.vpn.domain.model

/**
 * One country group of the server payload; callers flatten the groups' lists into one city list.
 */
data class ServerCountries(
    val list: List<ServerCities>
)
