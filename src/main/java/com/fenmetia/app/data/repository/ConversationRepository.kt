/*
 * Wraps each conversation call on ConversationApi in a suspend function that returns a Kotlin
 * Result, so thrown exceptions become failures instead of propagating to callers. The lookups
 * getById and getDisappearing send their input as a hand-built JSON string, while the other calls
 * send TrpcInput objects. Read methods unwrap the nested result.data.json payload, and mutating
 * methods return the raw TrpcResponse. The only state is the injected API and one Gson instance.
 */
package com.fenmetia.app.data.repository

import com.google.gson.Gson
import com.fenmetia.app.data.api.ConversationApi
import com.fenmetia.app.data.api.ConversationIdInput
import com.fenmetia.app.data.api.CreateConversationInput
import com.fenmetia.app.data.api.DisappearingInput
import com.fenmetia.app.data.api.EmptyResult
import com.fenmetia.app.data.api.MuteInput
import com.fenmetia.app.data.api.NotifyModeInput
import com.fenmetia.app.data.api.PinInput
import com.fenmetia.app.data.api.TrpcInput
import com.fenmetia.app.data.api.TrpcResponse
import com.fenmetia.app.data.model.Conversation
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Handles session related operations.
 */
@Singleton
class ConversationRepository @Inject constructor(
    private val api: ConversationApi
) {
    private val gson = Gson()

    /**
     * Nests the serialized map under a "json" key, so conversationId 5 becomes
     * {"json":{"conversationId":5}}.
     */
    private fun toInputJson(map: Map<String, Any>): String {
        return "{\"json\":${gson.toJson(map)}}"
    }

    suspend fun list(): Result<List<Conversation>> = runCatching {
        // A missing result, data or json level yields an empty list, not a failure.
        api.list().result?.data?.json.orEmpty()
    }

    suspend fun getById(id: Int): Result<Conversation> = runCatching {
        val json = toInputJson(mapOf("conversationId" to id))
        // A missing payload throws, which runCatching turns into a failed Result.
        api.getById(json).result?.data?.json ?: throw Exception("会话不存在")
    }

    suspend fun create(type: String, memberIds: List<Int>, name: String? = null): Result<Int> = runCatching {
        val input = TrpcInput(CreateConversationInput(type, name, memberIds))
        // Only the new conversation's id is returned; a missing id fails the Result.
        api.create(input).result?.data?.json?.conversationId ?: throw Exception("创建会话失败")
    }

    suspend fun delete(id: Int): Result<TrpcResponse<EmptyResult>> = runCatching {
        api.deleteForUser(TrpcInput(ConversationIdInput(id)))
    }

    suspend fun pin(id: Int, pinned: Boolean): Result<TrpcResponse<EmptyResult>> = runCatching {
        api.setPinned(TrpcInput(PinInput(id, pinned)))
    }

    suspend fun mute(id: Int, muted: Boolean): Result<TrpcResponse<EmptyResult>> = runCatching {
        api.setMuted(TrpcInput(MuteInput(id, muted)))
    }

    suspend fun clearHistory(id: Int): Result<TrpcResponse<EmptyResult>> = runCatching {
        api.clearHistory(TrpcInput(ConversationIdInput(id)))
    }

    suspend fun markRead(id: Int): Result<TrpcResponse<EmptyResult>> = runCatching {
        api.markRead(TrpcInput(ConversationIdInput(id)))
    }

    suspend fun setNotifyMode(id: Int, mode: String): Result<TrpcResponse<EmptyResult>> = runCatching {
        api.setNotifyMode(TrpcInput(NotifyModeInput(id, mode)))
    }

    suspend fun setDisappearing(id: Int, ttl: Int?): Result<TrpcResponse<EmptyResult>> = runCatching {
        api.setDisappearing(TrpcInput(DisappearingInput(id, ttl)))
    }

    suspend fun getDisappearing(id: Int): Result<Int?> = runCatching {
        val json = toInputJson(mapOf("conversationId" to id))
        val result = api.getDisappearing(json).result?.data?.json
        // Gives null when the payload or its "ttl" key is absent; a value of another type makes
        // the cast throw, which becomes a failure.
        result?.get("ttl") as Int?
    }
}
