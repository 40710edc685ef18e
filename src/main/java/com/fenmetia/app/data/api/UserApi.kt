/*
 * Declares Retrofit calls to tRPC user procedures under api/trpc/user. GET calls take their input
 * as one query string, and POST calls send a TrpcInput body. Each reply arrives wrapped in
 * TrpcResponse, and updates return EmptyResult.
 */
package com.fenmetia.app.data.api

import com.fenmetia.app.data.model.User
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserApi {
    @GET("api/trpc/user.getMyProfile")
    suspend fun profile(): TrpcResponse<User>

    /**
     * The input string goes in as the query value, and Retrofit URL-encodes it by default.
     */
    @GET("api/trpc/user.getById")
    suspend fun getById(@Query("input") input: String): TrpcResponse<User>

    @GET("api/trpc/user.getByOpenId")
    suspend fun getByOpenId(@Query("input") input: String): TrpcResponse<User>

    @GET("api/trpc/user.search")
    suspend fun search(@Query("input") input: String): TrpcResponse<List<User>>

    @POST("api/trpc/user.updateProfile")
    suspend fun updateProfile(@Body body: TrpcInput<UpdateProfileInput>): TrpcResponse<EmptyResult>

    @POST("api/trpc/user.updateAvatar")
    suspend fun updateAvatar(@Body body: TrpcInput<Map<String, String>>): TrpcResponse<EmptyResult>

    @POST("api/trpc/user.updateOnlineStatus")
    suspend fun updateOnlineStatus(@Body body: TrpcInput<Map<String, Boolean>>): TrpcResponse<EmptyResult>
}
