/*
 * Suspending contract for the two server-list calls. Each takes the authentication value as its
 * first argument and returns a NamedValue.
 */
package api

import app.init.NamedValue

/**
 * The server list's remote calls, as RemoteRepositoryImpl makes them. Both never throw: the result
 * is a NamedEntry holding the decoded body, or a MessageException holding the error text.
 * Repository and view model name it repository.ApiClient and app.remote.ApiClient.
 */
interface ApiClient {

    suspend fun getAllCities(authentication: String): NamedValue

    suspend fun postLogs(authentication: String, server_uid: String, timetaken: Int, timeoftest: Long, ovpnLog: String): NamedValue
}
