/*
 * Forwards the dark-mode check to AppUtils so callers can use the ThemeUtils name.
 */
package app.util

import android.content.Context
import app.init.AppUtils

/** The night-mode check (AppUtils.isDarkMode) under the name the home screen calls. */
object ThemeUtils {
    fun isDarkMode(context: Context): Boolean = AppUtils.isDarkMode(context)
}
