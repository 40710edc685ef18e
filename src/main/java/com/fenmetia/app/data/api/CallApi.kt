/*
 * Declares the tRPC procedures for calls: fetching ICE servers and stats, creating and updating a
 * call, and reading history, a single call and its participants. Writes send a typed input in the
 * request body, while reads take their input as one String in the input query parameter.
 */
package com.fenmetia.app.data.api

import com.fenmetia.app.data.model.CallParticipant
import com.fenmetia.app.data.model.CallRecord
import com.fenmetia.app.data.model.IceServer
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CallApi {
    @GET("api/trpc/calls.iceServers")
    suspend fun iceServers(): TrpcResponse<List<IceServer>>

    @GET("api/trpc/calls.getStats")
    suspend fun stats(): TrpcResponse<Map<String, Any?>>

    @POST("api/trpc/calls.create")
    suspend fun create(@Body request: TrpcInput<CreateCallInput>): TrpcResponse<CreateCallResult>

    @POST("api/trpc/calls.update")
    suspend fun update(@Body request: TrpcInput<UpdateCallInput>): TrpcResponse<EmptyResult>

    /**
     * The input String must already be the JSON the procedure expects, because Retrofit only
     * URL-encodes it into ?input=. The same holds for getCall and participants.
     */
    @GET("api/trpc/calls.history")
    suspend fun history(@Query("input") input: String): TrpcResponse<List<CallRecord>>

    @GET("api/trpc/calls.get")
    suspend fun getCall(@Query("input") input: String): TrpcResponse<CallRecord>

    @GET("api/trpc/calls.participants")
    suspend fun participants(@Query("input") input: String): TrpcResponse<List<CallParticipant>>
}
