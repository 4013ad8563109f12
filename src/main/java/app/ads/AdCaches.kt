/*
 * Three process-wide singletons of plain mutable fields, read and written directly with no
 * locking: request state, one native ad with its loaded flag, and an untyped ad slot with its own
 * flag.
 */
package app.ads

import com.google.android.gms.ads.nativead.NativeAd

/** Ad request state that the splash resets at start (TamperCheckTask). */
object AdManager {
    @JvmField var initialized = false
    @JvmField var pendingRequest: Any? = null
    @JvmField var requestInFlight = false
}

/** The cached native ad; the splash destroys it before dropping it. */
object NativeAdCache {
    @JvmField var nativeAd: NativeAd? = null
    @JvmField var loaded = false
}

/** The Yandex ad slot, cleared by the splash ("clearAds: yandex ad cleared"). */
object YandexAdHolder {
    @JvmField var ad: Any? = null
    @JvmField var loaded = false
}
