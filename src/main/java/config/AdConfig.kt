/*
 * Global mutable switches read during the splash. showSplashInter is worked out again on every
 * read from c_2.u and the device's time zone.
 */
package config

import app.init.AppUtils
import consent.ConsentRequest

/**
 * The splash's ad switches. The splash interstitial shows as the Compose splash shows it (its
 * start flag c_2.u is 1 or 2, or one of the restricted time zones); with it off, a first session
 * still gets it when firstSessionInterMode is 1, a returning user unless hideReturningUserInter.
 */
object AdConfig {
    /**
     * c_2.u equal to 1 or 2 gives true at once; only otherwise are the time-zone checks run, one
     * by one, until one matches.
     */
    @JvmStatic
    val showSplashInter: Boolean
        get() = com.bumptech.glide.c_2.u == 1 || com.bumptech.glide.c_2.u == 2 ||
            AppUtils.isChinaTimeZone() || AppUtils.isIranTimeZone() || AppUtils.isTurkmenistanTimeZone() ||
            AppUtils.isNorthKoreaTimeZone() || AppUtils.isRussiaTimeZone()

    /**
     * Starts at 0, so the first-session interstitial is off until something assigns 1.
     */
    @JvmField var firstSessionInterMode: Int = 0

    /**
     * Starts true, so returning users get no interstitial unless this is cleared.
     */
    @JvmField var hideReturningUserInter: Boolean = true

    /** The consent request the splash made last. */
    @JvmField var consentRequest: ConsentRequest? = null
}
