/*
 * One shared OkHttpClient with library defaults, built when the object initializes.
 */
package network

import okhttp3.OkHttpClient

/**
 * The HTTP client behind the servers Retrofit service.
 */
object NetworkClients {
    @JvmField
    val client: OkHttpClient = OkHttpClient()
}
