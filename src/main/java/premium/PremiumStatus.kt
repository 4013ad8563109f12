/*
 * Gives the premium flag by reading BillingUtils.isPremium again on every access.
 */
package premium

import app.ads.BillingUtils

/** The premium check under the name HomeScreenAction reads it: BillingUtils.isPremium. */
object PremiumStatus {
    val isPremium: Boolean get() = BillingUtils.isPremium
}
