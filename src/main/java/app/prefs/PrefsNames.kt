package app.prefs

import android.content.SharedPreferences
import app.logging.AdLog

/** One boolean written to the preferences (AdLog.putBoolean), as HomeScreenCoroutine calls it. */
fun SharedPreferences.saveBoolean(key: String, value: Boolean) = AdLog.putBoolean(this, key, value)
