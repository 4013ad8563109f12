/*
 * Idle and Loading are single objects; Success compares by its package list, so two loads of equal
 * lists give equal events.
 */
package com.example.vpn.domain.events

import com.example.vpn.domain.model.AllPackagesModel

/**
 * Load state of the split-tunneling app list. Success holds the apps to show: all of them, or
 * the ones matching the search.
 */
sealed class TunnelResponseEvents {

    data object Idle : TunnelResponseEvents()

    data object Loading : TunnelResponseEvents()

    data class Success(val packages: List<AllPackagesModel>) : TunnelResponseEvents()
}
