/*
 * Declares the tRPC procedures for the social graph: contacts and nicknames, friend requests,
 * nearby users and location, recommendations, phone-number matching, blocking, user search,
 * reports and user lookups. GETs without parameters fetch a whole list or count. GETs with one
 * String send it as JSON in the input query, and POSTs wrap their body in TrpcInput. Lookups by
 * id, by openId and by public card all decode into the same User type.
 */
package com.fenmetia.app.data.api

import com.fenmetia.app.data.model.BlockedUser
import com.fenmetia.app.data.model.Contact
import com.fenmetia.app.data.model.FriendRequest
import com.fenmetia.app.data.model.User
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Blocking can go through two procedure pairs with different body types. contacts.block and
 * contacts.unblock take Int-valued maps, while blocked.block takes Any? values and blocked.unblock
 * takes Int values.
 */
interface ContactApi {
    // tRPC contacts.list
    @GET("api/trpc/contacts.list")
    suspend fun list(): TrpcResponse<List<Contact>>

    // tRPC contacts.add
    @POST("api/trpc/contacts.add")
    suspend fun add(@Body request: TrpcInput<Map<String, Int>>): TrpcResponse<EmptyResult>

    // tRPC contacts.delete
    @POST("api/trpc/contacts.delete")
    suspend fun delete(@Body request: TrpcInput<Map<String, Int>>): TrpcResponse<EmptyResult>

    // tRPC contacts.block
    @POST("api/trpc/contacts.block")
    suspend fun block(@Body request: TrpcInput<Map<String, Int>>): TrpcResponse<EmptyResult>

    // tRPC contacts.unblock
    @POST("api/trpc/contacts.unblock")
    suspend fun unblock(@Body request: TrpcInput<Map<String, Int>>): TrpcResponse<EmptyResult>

    // tRPC contacts.setNickname
    @POST("api/trpc/contacts.setNickname")
    suspend fun setNickname(@Body request: TrpcInput<Map<String, Any?>>): TrpcResponse<EmptyResult>

    // tRPC friendRequest
    @POST("api/trpc/contacts.sendFriendRequest")
    suspend fun sendFriendRequest(@Body request: TrpcInput<FriendRequestInput>): TrpcResponse<EmptyResult>

    /**
     * Takes no input, so the request list cannot be filtered from this call.
     */
    @GET("api/trpc/contacts.getFriendRequests")
    suspend fun getFriendRequests(): TrpcResponse<List<FriendRequest>>

    /**
     * Returns a bare Int inside TrpcResponse, unlike threadCount in ChatApi, which returns a map.
     */
    @GET("api/trpc/contacts.getPendingRequestCount")
    suspend fun getPendingCount(): TrpcResponse<Int>

    /**
     * Accepting and rejecting share the Int-valued map body, so both identify the request the same
     * way.
     */
    @POST("api/trpc/contacts.acceptFriendRequest")
    suspend fun acceptRequest(@Body request: TrpcInput<Map<String, Int>>): TrpcResponse<EmptyResult>

    @POST("api/trpc/contacts.rejectFriendRequest")
    suspend fun rejectRequest(@Body request: TrpcInput<Map<String, Int>>): TrpcResponse<EmptyResult>

    // tRPC nearby
    @GET("api/trpc/nearby.list")
    suspend fun nearby(@Query("input") input: String): TrpcResponse<List<User>>
    /**
     * Takes Any? values, so numbers and other values can share one String-keyed map.
     */
    @POST("api/trpc/nearby.updateLocation")
    suspend fun updateLocation(@Body request: TrpcInput<Map<String, Any?>>): TrpcResponse<EmptyResult>
    /**
     * Sends a Boolean map, so visibility is switched on or off by the value alone.
     */
    @POST("api/trpc/nearby.setVisibility")
    suspend fun setNearbyVisibility(@Body request: TrpcInput<Map<String, Boolean>>): TrpcResponse<EmptyResult>

    // tRPC friendRecommend
    @GET("api/trpc/friendRecommend.list")
    suspend fun recommend(@Query("input") input: String): TrpcResponse<List<User>>

    // tRPC contactSync
    @POST("api/trpc/contactSync.matchPhones")
    suspend fun syncContacts(@Body request: TrpcInput<ContactSyncInput>): TrpcResponse<List<User>>

    // tRPC blocked
    @GET("api/trpc/blocked.list")
    suspend fun blockedList(): TrpcResponse<List<BlockedUser>>
    /**
     * Takes Any? values, so unlike contacts.block its body can carry more than Int fields.
     */
    @POST("api/trpc/blocked.block")
    suspend fun blockUser(@Body request: TrpcInput<Map<String, Any?>>): TrpcResponse<EmptyResult>
    @POST("api/trpc/blocked.unblock")
    suspend fun unblockUser(@Body request: TrpcInput<Map<String, Int>>): TrpcResponse<EmptyResult>

    // tRPC user.search
    @GET("api/trpc/user.search")
    suspend fun search(@Query("input") input: String): TrpcResponse<List<User>>

    // tRPC userReport
    @POST("api/trpc/userReport.create")
    suspend fun report(@Body request: TrpcInput<Map<String, Any?>>): TrpcResponse<EmptyResult>

    // tRPC user.getById
    @GET("api/trpc/user.getById")
    suspend fun getUserById(@Query("input") input: String): TrpcResponse<User>

    // tRPC user.getByOpenId — same response shape as getById.
    @GET("api/trpc/user.getByOpenId")
    suspend fun getUserByOpenId(@Query("input") input: String): TrpcResponse<User>

    // tRPC user.getPublicCardByOpenId — public contact card
    @GET("api/trpc/user.getPublicCardByOpenId")
    suspend fun getPublicCardByOpenId(@Query("input") input: String): TrpcResponse<User>
}
