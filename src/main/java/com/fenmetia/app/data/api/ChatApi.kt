/*
 * Declares the tRPC procedures behind chat: listing, syncing and searching messages, sending and
 * editing them, reactions, forwarding, deletion, acknowledgements and read receipts, threads,
 * pins, favorites, scheduled sends, translation, export, media and link previews. Read procedures
 * are GETs that take one String in the input query parameter, which the caller must already have
 * serialized to JSON. Mutations are POSTs whose input travels in the body inside TrpcInput.
 * Results come back inside TrpcResponse: EmptyResult where nothing is returned, and IdResult for
 * send and threadReply.
 */
package com.fenmetia.app.data.api

import com.fenmetia.app.data.model.Message
import com.fenmetia.app.data.model.MessageReadReceipt
import com.fenmetia.app.data.model.ReactionSummary
import com.fenmetia.app.data.model.ScheduledMessage
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Several procedures share body types. batchDelete, ack and recordReadReceipts take a map of Int
 * lists, while revoke, deleteForEveryone, pin, unpin, removeFavorite and cancelScheduled take a
 * map of Int values. Because of this, a body built for one of these calls also compiles for
 * another, and a mistyped key fails only on the server.
 */
interface ChatApi {
    // tRPC messages.list — query passed as ?input=
    @GET("api/trpc/messages.list")
    suspend fun list(@Query("input") input: String): TrpcResponse<List<Message>>

    // tRPC messages.sync
    @GET("api/trpc/messages.sync")
    suspend fun sync(@Query("input") input: String): TrpcResponse<List<Message>>

    // tRPC messages.send
    @POST("api/trpc/messages.send")
    suspend fun send(@Body request: TrpcInput<SendMessageInput>): TrpcResponse<IdResult>

    // tRPC messages.addReaction
    @POST("api/trpc/messages.addReaction")
    suspend fun addReaction(@Body request: TrpcInput<ReactionInput>): TrpcResponse<EmptyResult>

    // tRPC messages.removeReaction
    @POST("api/trpc/messages.removeReaction")
    suspend fun removeReaction(@Body request: TrpcInput<ReactionInput>): TrpcResponse<EmptyResult>

    // tRPC messages.getReactions
    @GET("api/trpc/messages.getReactions")
    suspend fun getReactions(@Query("input") input: String): TrpcResponse<List<ReactionSummary>>

    // tRPC messages.getBatchReactions
    @GET("api/trpc/messages.getBatchReactions")
    suspend fun getBatchReactions(@Query("input") input: String): TrpcResponse<Map<String, List<ReactionSummary>>>

    // tRPC messages.forward
    @POST("api/trpc/messages.forward")
    suspend fun forward(@Body request: TrpcInput<ForwardInput>): TrpcResponse<EmptyResult>

    // tRPC messages.batchForward
    @POST("api/trpc/messages.batchForward")
    suspend fun batchForward(@Body request: TrpcInput<Map<String, Any?>>): TrpcResponse<EmptyResult>

    // tRPC messages.batchDelete
    @POST("api/trpc/messages.batchDelete")
    suspend fun batchDelete(@Body request: TrpcInput<Map<String, List<Int>>>): TrpcResponse<EmptyResult>

    // tRPC messages.deleteForEveryone
    @POST("api/trpc/messages.deleteForEveryone")
    suspend fun deleteForEveryone(@Body request: TrpcInput<Map<String, Int>>): TrpcResponse<EmptyResult>

    // tRPC messages.revoke / edit
    @POST("api/trpc/messages.revoke")
    suspend fun revoke(@Body request: TrpcInput<Map<String, Int>>): TrpcResponse<EmptyResult>

    /**
     * Unlike revoke, which takes only Int values, edit takes Any? values, so one map can mix
     * numbers, strings and nulls.
     */
    @POST("api/trpc/messages.edit")
    suspend fun edit(@Body request: TrpcInput<Map<String, Any?>>): TrpcResponse<EmptyResult>

    // Ack + read receipts.
    @POST("api/trpc/messages.ack")
    suspend fun ack(@Body request: TrpcInput<Map<String, List<Int>>>): TrpcResponse<EmptyResult>

    /**
     * Takes the same Int-list map shape as ack, but it is a separate procedure, so calling ack
     * does not record read receipts from this client.
     */
    @POST("api/trpc/messages.recordReadReceipts")
    suspend fun recordReadReceipts(@Body request: TrpcInput<Map<String, List<Int>>>): TrpcResponse<EmptyResult>

    /**
     * Reads per-message receipts as a list, and its input String is JSON, as with every
     * query-parameter read here.
     */
    @GET("api/trpc/readReceipt.getDetails")
    suspend fun readReceipts(@Query("input") input: String): TrpcResponse<List<MessageReadReceipt>>

    // tRPC threads
    @GET("api/trpc/threads.getMessages")
    suspend fun threadMessages(@Query("input") input: String): TrpcResponse<List<Message>>
    /**
     * Returns a String-to-Int map rather than a bare number, so the caller reads the count out by
     * key.
     */
    @GET("api/trpc/threads.getCount")
    suspend fun threadCount(@Query("input") input: String): TrpcResponse<Map<String, Int>>
    /**
     * Posts a reply and, like send, gets back an IdResult.
     */
    @POST("api/trpc/threads.reply")
    suspend fun threadReply(@Body request: TrpcInput<ThreadReplyInput>): TrpcResponse<IdResult>

    // tRPC pinnedMessages
    @GET("api/trpc/pinnedMessages.list")
    suspend fun pinnedList(@Query("input") input: String): TrpcResponse<List<Map<String, Any?>>>
    /**
     * Pin and unpin take the same Int-valued map type, so the body that pins a message has the
     * same shape as the one that undoes it.
     */
    @POST("api/trpc/pinnedMessages.pin")
    suspend fun pin(@Body request: TrpcInput<Map<String, Int>>): TrpcResponse<EmptyResult>
    @POST("api/trpc/pinnedMessages.unpin")
    suspend fun unpin(@Body request: TrpcInput<Map<String, Int>>): TrpcResponse<EmptyResult>

    // tRPC favorites
    @GET("api/trpc/favorites.list")
    suspend fun favoritesList(@Query("input") input: String): TrpcResponse<List<Map<String, Any?>>>
    /**
     * Adding a favorite takes Any? values, while removeFavorite takes only Int values, so the add
     * body can carry more than an id.
     */
    @POST("api/trpc/favorites.add")
    suspend fun addFavorite(@Body request: TrpcInput<Map<String, Any?>>): TrpcResponse<EmptyResult>
    @POST("api/trpc/favorites.remove")
    suspend fun removeFavorite(@Body request: TrpcInput<Map<String, Int>>): TrpcResponse<EmptyResult>

    // tRPC scheduledMessages
    @POST("api/trpc/scheduledMessages.create")
    suspend fun scheduleMessage(@Body request: TrpcInput<ScheduleMessageInput>): TrpcResponse<EmptyResult>
    /**
     * Takes no input, so no filter can be passed from this call.
     */
    @GET("api/trpc/scheduledMessages.list")
    suspend fun scheduledList(): TrpcResponse<List<ScheduledMessage>>
    /**
     * Cancels a scheduled message by an Int value in the body.
     */
    @POST("api/trpc/scheduledMessages.cancel")
    suspend fun cancelScheduled(@Body request: TrpcInput<Map<String, Int>>): TrpcResponse<EmptyResult>

    // tRPC translate
    @POST("api/trpc/ai.translate")
    suspend fun translate(@Body request: TrpcInput<Map<String, String>>): TrpcResponse<Map<String, String>>

    // tRPC chatExport
    @GET("api/trpc/chatExport.exportChat")
    suspend fun exportChat(@Query("input") input: String): TrpcResponse<Map<String, String>>

    // tRPC files — conversation media.
    @GET("api/trpc/files.getByConversation")
    suspend fun mediaList(@Query("input") input: String): TrpcResponse<List<Map<String, Any?>>>

    // tRPC messages.search
    @GET("api/trpc/messages.search")
    suspend fun search(@Query("input") input: String): TrpcResponse<List<Message>>

    // tRPC linkPreview.fetch
    @GET("api/trpc/linkPreview.fetch")
    suspend fun linkPreview(@Query("input") input: String): TrpcResponse<Map<String, String>>
}
