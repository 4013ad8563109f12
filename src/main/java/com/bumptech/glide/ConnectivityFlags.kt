/*
 * autoRefresh stores nothing itself: every read and write goes to c_2's property, so both names
 * share one value.
 */
package com.bumptech.glide

/**
 * AppUtils.checkInternetAvailable asks the connectivity manager only while [autoRefresh] is on;
 * otherwise it answers the last result it stored: c_2's flag (default true) under this name.
 */
object ConnectivityFlags {
    var autoRefresh: Boolean
        get() = c_2.autoRefresh
        set(value) { c_2.autoRefresh = value }
}
