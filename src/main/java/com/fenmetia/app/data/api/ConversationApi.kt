/*
 * Declares the tRPC procedures for conversations: reading all conversations or one, creating one,
 * and per-conversation settings such as read state, deletion, pin, mute, notify mode, clearing
 * history and the disappearing-message timer. Typed inputs go in POST bodies wrapped in TrpcInput,
 * and the GETs that take input expect a JSON String in the input query.
 */
package com.fenmetia.app.data.api

import com.fenmetia.app.data.model.Conversation
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * markRead, deleteForUser and clearHistory share ConversationIdInput, so those three calls differ
 * only by their path. create returns an IdResult.
 */
interface ConversationApi {
    // tRPC conversations.list
    @GET("api/trpc/conversations.list")
    suspend fun list(): TrpcResponse<List<Conversation>>

    // tRPC conversations.getById
    @GET("api/trpc/conversations.getById")
    suspend fun getById(@Query("input") input: String): TrpcResponse<Conversation>

    // tRPC conversations.create
    @POST("api/trpc/conversations.create")
    suspend fun create(@Body request: TrpcInput<CreateConversationInput>): TrpcResponse<IdResult>

    // tRPC conversations.markAsRead
    @POST("api/trpc/conversations.markAsRead")
    suspend fun markRead(@Body request: TrpcInput<ConversationIdInput>): TrpcResponse<EmptyResult>

    // tRPC conversations.deleteForUser
    @POST("api/trpc/conversations.deleteForUser")
    suspend fun deleteForUser(@Body request: TrpcInput<ConversationIdInput>): TrpcResponse<EmptyResult>

    // tRPC conversations.setPinned
    @POST("api/trpc/conversations.setPinned")
    suspend fun setPinned(@Body request: TrpcInput<PinInput>): TrpcResponse<EmptyResult>

    // tRPC conversations.setMuted
    @POST("api/trpc/conversations.setMuted")
    suspend fun setMuted(@Body request: TrpcInput<MuteInput>): TrpcResponse<EmptyResult>

    // tRPC conversations.setNotifyMode
    @POST("api/trpc/conversations.setNotifyMode")
    suspend fun setNotifyMode(@Body request: TrpcInput<NotifyModeInput>): TrpcResponse<EmptyResult>

    // tRPC conversations.clearHistory
    @POST("api/trpc/conversations.clearHistory")
    suspend fun clearHistory(@Body request: TrpcInput<ConversationIdInput>): TrpcResponse<EmptyResult>

    // tRPC disappearing
    @GET("api/trpc/disappearing.getTimer")
    suspend fun getDisappearing(@Query("input") input: String): TrpcResponse<Map<String, Int>>
    /**
     * The timer is set with a typed DisappearingInput, but reading it returns a String-to-Int map,
     * so the caller picks the value out by key.
     */
    @POST("api/trpc/disappearing.setTimer")
    suspend fun setDisappearing(@Body request: TrpcInput<DisappearingInput>): TrpcResponse<EmptyResult>
}
