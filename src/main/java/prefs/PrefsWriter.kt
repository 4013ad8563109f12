/*
 * Stores one long with apply, which updates memory at once and writes to disk asynchronously; mode
 * 0 is MODE_PRIVATE.
 */
package prefs

import android.content.Context

/** Writes a value into the app's preferences (the file AppPreferences reads). */
object PrefsWriter {
    fun saveLong(value: Long, key: String, context: Context) {
        context.getSharedPreferences("venture_vpn", 0).edit().putLong(key, value).apply()
    }
}
