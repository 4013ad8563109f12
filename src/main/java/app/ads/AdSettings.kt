/*
 * Read-only flag recomputed from BillingUtils.isPremium on each access; nothing is cached.
 */
package app.ads

/**
 * Whether ads are off for this user: the splash and intro skip their interstitial then. Ads are
 * off while the stored purchase says premium (BillingUtils.isPremium).
 */
object AdSettings {
    @JvmStatic
    val isAdFree: Boolean
        get() = BillingUtils.isPremium
}
