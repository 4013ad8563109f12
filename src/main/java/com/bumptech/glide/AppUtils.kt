/*
 * Every member forwards to c_2, and the properties read and write c_2's own, so a value set
 * through either name is seen through the other.
 */
package com.bumptech.glide

import android.content.Context

// The ad managers' names for c_2's companion members.

/**
 * c_2's companion members under the name the ad callbacks and screens import; a real class (not a
 * typealias) so that the Java callers see it too.
 */
object AppUtils {
    @JvmStatic fun logEvent(context: Context, eventName: String?) = c_2.logEvent(context, eventName)
    @JvmStatic fun logScreenView(context: Context, screenName: String) = c_2.logScreenView(context, screenName)
    @JvmStatic var refreshIntervalSeconds: Int
        get() = c_2.refreshIntervalSeconds
        set(value) { c_2.refreshIntervalSeconds = value }
    @JvmStatic var timeoutMillis: Int
        get() = c_2.timeoutMillis
        set(value) { c_2.timeoutMillis = value }
    @JvmStatic var emptyJsonArray: String
        get() = c_2.emptyJsonArray
        set(value) { c_2.emptyJsonArray = value }
}
