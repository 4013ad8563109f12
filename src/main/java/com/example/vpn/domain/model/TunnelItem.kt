package com.example.vpn.domain.model

// Define a sealed class to represent either an App or an Ad
sealed class TunnelItem {
    /**
     * Lets one list mix app entries with ad slots, so adapters can switch on the item type.
     */
    data class App(val app: AllPackagesModel) : TunnelItem()
    /**
     * A singleton, because every ad slot is the same and carries no data.
     */
    object Ad : TunnelItem()
}
