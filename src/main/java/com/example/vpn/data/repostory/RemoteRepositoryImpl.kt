/*
 * Adapts the Retrofit service to the ApiClient contract, turning every outcome into a NamedValue
 * instead of throwing. Success is wrapped as NamedEntry(body, null). HTTP failures, null bodies
 * and caught exceptions become MessageException with a message. The token is passed through
 * unchanged, so it must already carry whatever prefix the Authorization header expects.
 */
package com.example.vpn.data.repostory

import android.content.Context
import android.util.Log
import app.init.MessageException
import app.init.NamedEntry
import app.init.NamedValue
import com.example.vpn.data.remote.RetrofitServiceAllServers
import repository.ApiClient

class RemoteRepositoryImpl(private val serversRepository: RetrofitServiceAllServers, private val appContext: Context) : ApiClient {

    override suspend fun getAllCities(authentication: String): NamedValue {

        Log.i("fetch_servers_tag","Fetching Servers . . . ")
        try {
            val response = serversRepository.getData(authentication)
            val body = response.body()

            // A 2xx status with an empty body still counts as a failure here and returns
            // response.message().
            if (response.isSuccessful && body != null) {
                Log.i("fetch_servers_tag","Server Fetched . . . ")
                return NamedEntry(body, null)
            } else {
                Log.i("fetch_servers_tag","Server Failed NULL " + "${response.message()}" + ". . . ")
                return MessageException(response.message())
            }
        } catch (e: Exception) {
            // Network or parsing errors land here. A null exception message falls back to
            // "Unexpected Error".
            Log.i("fetch_servers_tag","Server Failed Exception " + "${e.message}" + ". . . ")
            return MessageException(e.message ?: "Unexpected Error")
        }
    }

    override suspend fun postLogs(authentication: String, server_uid: String, timetaken: Int, timeoftest: Long, ovpnLog: String): NamedValue {
        try {
            val response = serversRepository.sendLogs(authentication,server_uid,timetaken,timeoftest,ovpnLog)


            // For a 2xx response, the outcome depends only on the body being present. A body whose
            // error field is set is logged but still returned as a NamedEntry. For example, HTTP
            // 200 with error "x" produces an error log followed by NamedEntry.
            if (response.isSuccessful){
                response.body()?.let { responseBody ->
                    if (responseBody.error != null) {
                        Log.e("post_uid_tag", "Error from server: ${responseBody.error}")
                    } else if (responseBody.status == "success") {
                        Log.d("post_uid_tag", "Log sent successfully: ${responseBody.message}")
                    }
                    return NamedEntry(responseBody, null)
                } ?: run {
                    Log.e("post_uid_tag", "Response body is null")
                    return MessageException("Response body is null")
                }
            }else{
                Log.i("post_uid_tag", "postLogs: post log failed " + response.message())
                return MessageException(response.message())
            }
        } catch (e: Exception){
            Log.i("post_uid_tag", "postLogs: post log exception " + e.message)
            return MessageException(e.message ?: "Unexpected Error")
        }
    }
}
