/*
 * Collects small static helpers on one open class's companion: a debug log line built from a
 * prefix and a value, single-key boolean writes to SharedPreferences, and string joins for keys,
 * messages and builders. @JvmStatic lets Java code call them directly on AdLog. The alias
 * functions only forward to their base functions, so a change to a base function also changes its
 * alias.
 */
package app.logging

import android.content.SharedPreferences
import android.util.Log

/**
 * A debug log line made of a prefix and a value, under the given tag; and the small string and
 * preference helpers that the same class holds under its other package names (logging, strings,
 * app.prefs, ads, and, for the Java callers, the subclasses util, storage, app.util, app.ads).
 */
open class AdLog {
    companion object {
        @JvmStatic
        fun log(prefix: String, value: String?, tag: String) {
            // A null value is printed as "null", so the prefix "ping: " with null logs "ping:
            // null".
            Log.d(tag, prefix + value)
        }

        /** log under the name the ping check calls it. */
        @JvmStatic
        fun logMessage(prefix: String, value: String?, tag: String) = log(prefix, value, tag)

        /** Writes one boolean to the preferences. */
        @JvmStatic
        fun putBoolean(preferences: SharedPreferences, key: String, value: Boolean) {
            // apply updates the in-memory values at once and writes to disk in the background. Any
            // disk write failure is not reported to the caller.
            preferences.edit().putBoolean(key, value).apply()
        }

        /** putBoolean under the name the splash screen calls it. */
        @JvmStatic
        fun saveBoolean(preferences: SharedPreferences, key: String, value: Boolean) =
            putBoolean(preferences, key, value)

        /** The two strings joined: a package name and a key suffix (`"<package>" + ".profileUUID"`). */
        @JvmStatic
        fun keyFor(prefix: String, suffix: String): String = prefix + suffix

        /** The data codewords followed by the error correction codewords. */
        @JvmStatic
        fun buildCheckString(data: String, errorCorrection: String): String = data + errorCorrection

        /** The prefix followed by the number: "placeholder_" and 3 give "placeholder_3". */
        @JvmStatic
        fun format(number: Int, prefix: String): String = prefix + number

        /** first + a + second + b + third, for the caller to go on appending. */
        @JvmStatic
        fun buildMessage(a: Int, b: Int, first: String, second: String, third: String): StringBuilder =
            StringBuilder(first).append(a).append(second).append(b).append(third)

        /** A builder starting with the given text. */
        @JvmStatic
        fun newBuilder(start: String): StringBuilder = StringBuilder(start)
    }
}
