/*
 * Declares the app's HTTP calls for account, settings and related features, each bound to one
 * procedure path under api/trpc/. Retrofit generates the implementation from these annotations,
 * resolves the relative paths against its base URL, and runs every call as a suspend function.
 * GETs pass any arguments as one already-serialized string in the input query parameter, and every
 * POST wraps its payload in TrpcInput. Many results are untyped maps or lists of maps, so callers
 * read fields by key and cast them.
 */
package com.fenmetia.app.data.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SettingsApi {
    /**
     * The profile arrives as a map from field name to untyped value, and nothing here fixes its
     * keys, so readers must handle missing keys and cast each value.
     */
    @GET("api/trpc/profile.get")
    suspend fun getProfile(): TrpcResponse<Map<String, Any?>>

    @POST("api/trpc/profile.upsert")
    suspend fun upsertProfile(@Body body: TrpcInput<Map<String, Any?>>): TrpcResponse<EmptyResult>

    @GET("api/trpc/settings.get")
    suspend fun getSettings(): TrpcResponse<Map<String, Any?>>

    @POST("api/trpc/settings.update")
    suspend fun updateSettings(@Body body: TrpcInput<Map<String, Any?>>): TrpcResponse<EmptyResult>

    @GET("api/trpc/quickReplies.list")
    suspend fun quickReplies(): TrpcResponse<List<Map<String, Any?>>>

    @POST("api/trpc/quickReplies.create")
    suspend fun createQuickReply(@Body body: TrpcInput<Map<String, String>>): TrpcResponse<IdResult>

    @POST("api/trpc/quickReplies.delete")
    suspend fun deleteQuickReply(@Body body: TrpcInput<Map<String, Int>>): TrpcResponse<EmptyResult>

    /**
     * The input string goes out unchanged in the input query parameter, which Retrofit
     * URL-encodes, so the caller must build the serialized arguments itself; drafts, stickers,
     * loginHistory and featureFlag work the same way.
     */
    @GET("api/trpc/notification.list")
    suspend fun notifications(@Query("input") input: String): TrpcResponse<List<Map<String, Any?>>>

    @GET("api/trpc/notification.unreadCount")
    suspend fun notificationUnreadCount(): TrpcResponse<Int>

    @POST("api/trpc/notification.markRead")
    suspend fun markNotificationRead(@Body body: TrpcInput<Map<String, Int>>): TrpcResponse<EmptyResult>

    @POST("api/trpc/notification.markAllRead")
    suspend fun markAllRead(@Body body: TrpcInput<EmptyResult>): TrpcResponse<EmptyResult>

    @GET("api/trpc/export.list")
    suspend fun exportList(): TrpcResponse<List<Map<String, Any?>>>

    /**
     * Unlike the Any? maps used elsewhere, the values here are non-null Any, so an unset option
     * must be left out of the map rather than sent as null.
     */
    @POST("api/trpc/export.create")
    suspend fun exportData(@Body body: TrpcInput<Map<String, Any>>): TrpcResponse<Map<String, Any?>>

    // Drafts
    @GET("api/trpc/draft.getMessages")
    suspend fun drafts(@Query("input") input: String): TrpcResponse<Map<String, Any?>>

    /**
     * Takes no input and returns a bare Int inside the response wrapper, like
     * notificationUnreadCount.
     */
    @GET("api/trpc/draft.getCount")
    suspend fun draftCount(): TrpcResponse<Int>

    // Reminders
    @GET("api/trpc/reminder.list")
    suspend fun listReminders(): TrpcResponse<List<Map<String, Any?>>>

    @POST("api/trpc/reminder.create")
    suspend fun createReminder(@Body body: TrpcInput<Map<String, Any?>>): TrpcResponse<IdResult>

    @POST("api/trpc/reminder.cancel")
    suspend fun cancelReminder(@Body body: TrpcInput<Map<String, Int>>): TrpcResponse<EmptyResult>

    // Stickers
    @GET("api/trpc/stickers.getPacks")
    suspend fun stickerPacks(): TrpcResponse<List<Map<String, Any?>>>

    @GET("api/trpc/stickers.getUserPacks")
    suspend fun userStickerPacks(): TrpcResponse<List<Map<String, Any?>>>

    @GET("api/trpc/stickers.getStickers")
    suspend fun stickers(@Query("input") input: String): TrpcResponse<List<Map<String, Any?>>>

    @POST("api/trpc/stickers.addPack")
    suspend fun addStickerPack(@Body body: TrpcInput<Map<String, Int>>): TrpcResponse<EmptyResult>

    @POST("api/trpc/stickers.removePack")
    suspend fun removeStickerPack(@Body body: TrpcInput<Map<String, Int>>): TrpcResponse<EmptyResult>

    // AI & TTS
    @GET("api/trpc/ai.listPersonas")
    suspend fun aiPersonas(): TrpcResponse<List<Map<String, Any?>>>

    /**
     * Chat, summarize, translate and tts each return a map of strings, so every text field is read
     * by key, whereas aiSuggestReplies returns a plain list of strings.
     */
    @POST("api/trpc/ai.chat")
    suspend fun aiChat(@Body body: TrpcInput<Map<String, Any?>>): TrpcResponse<Map<String, String>>

    @POST("api/trpc/ai.summarize")
    suspend fun aiSummarize(@Body body: TrpcInput<Map<String, Any?>>): TrpcResponse<Map<String, String>>

    @POST("api/trpc/ai.translate")
    suspend fun aiTranslate(@Body body: TrpcInput<Map<String, String>>): TrpcResponse<Map<String, String>>

    @POST("api/trpc/ai.suggestReplies")
    suspend fun aiSuggestReplies(@Body body: TrpcInput<Map<String, Any?>>): TrpcResponse<List<String>>

    @POST("api/trpc/tts.synthesize")
    suspend fun tts(@Body body: TrpcInput<Map<String, String>>): TrpcResponse<Map<String, String>>

    // Push tokens
    @POST("api/trpc/push.registerToken")
    suspend fun registerPush(@Body body: TrpcInput<Map<String, String>>): TrpcResponse<EmptyResult>

    /**
     * Takes its arguments as a string map, while unregisterAllPush sends only an empty input.
     */
    @POST("api/trpc/push.unregisterToken")
    suspend fun unregisterPush(@Body body: TrpcInput<Map<String, String>>): TrpcResponse<EmptyResult>

    @POST("api/trpc/push.unregisterAllTokens")
    suspend fun unregisterAllPush(@Body body: TrpcInput<EmptyResult>): TrpcResponse<EmptyResult>

    // Ban appeal
    @POST("api/trpc/banAppeal.create")
    suspend fun banAppeal(@Body body: TrpcInput<Map<String, String>>): TrpcResponse<EmptyResult>

    // Login history
    @GET("api/trpc/loginLog.myHistory")
    suspend fun loginHistory(@Query("input") input: String): TrpcResponse<List<Map<String, Any?>>>

    // Feature flags
    @GET("api/trpc/featureFlag.check")
    suspend fun featureFlag(@Query("input") input: String): TrpcResponse<Map<String, Any?>>
}
