/*
 * Declares the Retrofit HTTP calls for the server list and for uploading processed connection
 * logs. Each call takes the raw Authorization header value and returns the full Response, so
 * callers check the status themselves.
 */
package com.example.vpn.data.remote

import com.example.vpn.domain.model.LogResponse
import com.example.vpn.domain.model.ServerResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface RetrofitServiceAllServers {
    @GET("/v3/vpn/servers/")
    suspend fun getData(@retrofit2.http.Header("Authorization") token: String): Response<ServerResponse>

    @FormUrlEncoded
    @POST("/vpn/logs/processed/")
    suspend fun sendLogs(
        @Header("Authorization") token: String,
        @Field("server_uid") serverUid: String,
        @Field("timetaken") timeTaken: Int,
        @Field("timeoftest") timeOfTest: Long,
        @Field("ovpn_log") ovpnLog: String
    ): Response<LogResponse>
}
