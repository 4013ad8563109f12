package app.prefs

import android.content.SharedPreferences

/**
 * Stores one remote-config flag in the app's preferences, at once (apply), under [key].
 */
object AdLog {
    fun saveBoolean(prefs: SharedPreferences, key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }
}
