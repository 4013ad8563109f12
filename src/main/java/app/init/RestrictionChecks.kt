/*
 * Four separate checks compare one country code each against the same five-code set. Each returns
 * its own Boolean, and the caller decides how to combine them. The SIM and network codes come from
 * the TelephonyManager of the default Firebase app's context. Codes are lowercased before the
 * lookup, so "CN" and "cn" both match.
 */
package app.init

import android.content.Context
import android.telephony.TelephonyManager
import com.google.firebase.FirebaseApp
import java.util.Locale

/**
 * Whether the device looks to be in one of the restricted countries (those whose time zones
 * AppUtils checks: China, Iran, Turkmenistan, North Korea, Russia), by SIM, network, locale and
 * time zone. Without a Firebase app (no context) the SIM and network count as not restricted.
 */
object RestrictionChecks {
    private val countries = setOf("cn", "ir", "tm", "kp", "ru")

    /**
     * FirebaseApp.getInstance throws IllegalStateException when no default app has been
     * initialized. That case gives null here, and both telephony checks then return false, because
     * null is not in the set.
     */
    private fun telephony(): TelephonyManager? = try {
        FirebaseApp.getInstance().applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
    } catch (e: IllegalStateException) {
        null
    }

    fun isRestrictedBySim(): Boolean = telephony()?.simCountryIso?.lowercase() in countries

    fun isRestrictedByNetwork(): Boolean = telephony()?.networkCountryIso?.lowercase() in countries

    fun isRestrictedByLocale(): Boolean = Locale.getDefault().country.lowercase() in countries

    /**
     * Stops at the first time zone check that matches.
     */
    fun isRestrictedByTimezone(): Boolean = AppUtils.isChinaTimeZone() || AppUtils.isIranTimeZone() ||
        AppUtils.isTurkmenistanTimeZone() || AppUtils.isNorthKoreaTimeZone() || AppUtils.isRussiaTimeZone()
}
