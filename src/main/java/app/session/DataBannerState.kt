/*
 * Exposes the hide flag of the out-of-data card, read from BillingUtils.initialized on every
 * access.
 */
package app.session

import app.ads.BillingUtils

/**
 * The out-of-data card's hide flag as the portrait connection panel (ConnectionCardContent) reads
 * it: BillingUtils.initialized, the paid-user flag that the landscape twin (RemainingTimeContent)
 * reads at the same place.
 */
object DataBannerState {
    val isHidden: Boolean
        get() = BillingUtils.initialized
}
