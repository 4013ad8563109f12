/*
 * Maps Lottie network-cache names onto TaskHolder's own methods; writeTempCacheFile can throw
 * IOException while it saves the stream.
 */
package app.holder

import java.io.File
import java.io.InputStream

/** Lottie's network cache under the names TypedWrapper's animation fetch calls. */
@Throws(java.io.IOException::class)
fun TaskHolder.writeTempCacheFile(url: String, stream: InputStream, format: CacheFormat): File =
    saveStreamToCache(url, stream, format)

fun TaskHolder.cacheDirectory(): File = getNetworkCacheDir()

/**
 * The companion form, so a cache file name can be built without a TaskHolder instance.
 */
fun TaskHolder.Companion.cacheFileName(url: String, format: CacheFormat, temp: Boolean): String =
    TaskHolder.buildCacheFileName(url, format, temp)
