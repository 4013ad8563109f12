/*
 * Defines the preferences data-store key under which one string setting is saved.
 */
package app.settings

import androidx.datastore.preferences.core.stringPreferencesKey

/** The settings' data-store keys: the string that ActionCoroutine's kind 2 saves. */
object SettingsKeys {
    val savedString = stringPreferencesKey("saved_string")
}
