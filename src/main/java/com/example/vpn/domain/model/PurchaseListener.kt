/*
 * One callback, whose implementer acts once a purchase has completed.
 */
package com.example.vpn.domain.model

/**
 * Told when a purchase has gone through; MainActivity holds the one in force, and the restart
 * step after a purchase calls it.
 */
interface PurchaseListener {
    fun onPurchaseSuccess()
}
