package com.bumptech.glide

/**
 * AppUtils.checkInternetAvailable asks the connectivity manager only while [autoRefresh] is on;
 * otherwise it answers the last result it stored. The same flag stands as `c_2.autoRefresh`
 * (default true) in c_2's companion.
 */
object ConnectivityFlags {
    @JvmField var autoRefresh: Boolean = true
}
