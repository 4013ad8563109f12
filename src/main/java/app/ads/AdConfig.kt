/*
 * Enum of native ad layouts, with a companion flag that reads BillingUtils.isPremium afresh on
 * every access, plus aliases so callers can use their own names.
 */
package app.ads

/**
 * The native ad layouts the screens ask for (NativeAdPreloader.populateNativeAdView picks the
 * layout resource by ordinal and styles FULL_SCREEN apart). Only the constants callers name.
 */
enum class AdConfig {
    /**
     * Order matters: layouts are picked by ordinal, so inserting a constant shifts every one after
     * it.
     */
    NATIVE_3A,
    NATIVE_3A_2ND,
    NATIVE_3A_SERVERS,
    NATIVE_5A,
    NATIVE_7B,
    FULL_SCREEN;

    companion object {
        /** Premium users see no ads: BillingUtils' premium state, as the settings screen reads it. */
        val isPremium: Boolean
            get() = BillingUtils.isPremium
    }
}

/** The same layout enum under the names its callers give it. */
typealias AwaitItemContinuation = AdConfig
typealias NativeAdType = AdConfig
typealias AdUnit = AdConfig
typealias NativeAd3A = AdConfig
