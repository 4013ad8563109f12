package app.logging

import android.util.Log

/**
 * A debug log line made of a prefix and a value, under the given tag.
 */
object AdLog {
    @JvmStatic
    fun log(prefix: String, value: String?, tag: String) {
        Log.d(tag, prefix + value)
    }
}
