package app.ads.config

import app.ads.BillingUtils

/** The ad settings the screens read. */
object AdsConfig {
    /** Premium users see no ads: BillingUtils' licence state. */
    val isPremium: Boolean
        get() = BillingUtils.isActiveLicensed
}
