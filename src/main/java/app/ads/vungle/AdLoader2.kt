/*
 * Keeps a daily allowance in shared preferences. shouldRefresh compares a stored date stamp with
 * today's, and refresh writes the allowance and the new stamp together.
 */
package app.ads.vungle

import app.navigation.AppPreferences
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The daily data refresh that MainViewModel runs (its refreshDailyDataUseCase): once per calendar
 * day the remaining data is set back to the daily allowance ("DAILY_ALLOWANCE_BYTES"). Until an
 * allowance is stored, nothing is refreshed and the day is not marked.
 */
class AdLoader2(val preferences: AppPreferences) {

    /**
     * Locale.US keeps the stamp's digits the same whatever the device language.
     */
    private fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    /**
     * True when no refresh has been made today.
     */
    fun shouldRefresh(): Boolean =
        preferences.sharedPreferences.getString("last_daily_refresh", null) != today()

    fun refresh() {
        if (!shouldRefresh()) return
        val allowance = preferences.sharedPreferences.getLong("DAILY_ALLOWANCE_BYTES", 0L)
        if (allowance <= 0L) return
        // One edit carries both keys, so the day is marked only when the data is reset.
        preferences.sharedPreferences.edit()
            .putLong("REMAINING_DATA", allowance)
            .putString("last_daily_refresh", today())
            .apply()
    }
}
