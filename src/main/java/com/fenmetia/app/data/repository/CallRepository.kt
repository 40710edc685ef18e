/*
 * Wraps the call endpoints of CallApi, running each request inside runCatching so that network or
 * parsing exceptions come back as a failed Result rather than being thrown. Create and update send
 * a TrpcInput body. The other requests serialize their parameters into a JSON string passed as
 * input. Each reply is unwrapped along result.data.json.
 */
package com.fenmetia.app.data.repository

import com.google.gson.Gson
import com.fenmetia.app.data.api.CallApi
import com.fenmetia.app.data.api.CreateCallInput
import com.fenmetia.app.data.api.EmptyResult
import com.fenmetia.app.data.api.TrpcInput
import com.fenmetia.app.data.api.TrpcResponse
import com.fenmetia.app.data.api.UpdateCallInput
import com.fenmetia.app.data.model.CallParticipant
import com.fenmetia.app.data.model.CallRecord
import com.fenmetia.app.data.model.IceServer
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CallRepository @Inject constructor(private val api: CallApi) {

    private val gson = Gson()

    // Wraps the query parameters in the {"json": ...} envelope
    private fun toInputJson(map: Map<String, Any>): String =
        """{"json":${gson.toJson(map)}}"""

    // Returns the new call's id, falling back to callId; null when absent
    suspend fun create(
        conversationId: Int,
        type: String,
        targetUserId: Int? = null,
    ): Result<Int?> = runCatching {
        val result = api.create(
            TrpcInput(json = CreateCallInput(conversationId = conversationId, type = type, targetUserId = targetUserId))
        )
        val data = result.result?.data?.json
        // When both fields are null, the Result still succeeds with a null value.
        data?.id ?: data?.callId
    }

    suspend fun update(callId: Int, action: String): Result<TrpcResponse<EmptyResult>> =
        runCatching {
            api.update(
                TrpcInput(json = UpdateCallInput(callId = callId, action = action))
            )
        }

    suspend fun history(conversationId: Int? = null, limit: Int = 20): Result<List<CallRecord>> =
        runCatching {
            val inputJson = buildMap<String, Any> {
                put("limit", limit)
                // A null conversationId is left out of the map, so history() sends
                // {"json":{"limit":20}}.
                if (conversationId != null) put("conversationId", conversationId)
            }
            // A missing payload at any level turns into an empty list, not a failure.
            api.history(input = toInputJson(inputJson))
                .result
                ?.data
                ?.json
                .orEmpty()
        }

    suspend fun getCall(callId: Int): Result<CallRecord> =
        runCatching {
            api.getCall(input = toInputJson(mapOf("callId" to callId)))
                .result
                ?.data
                ?.json
                ?: throw Exception("通话不存在")
        }

    suspend fun participants(callId: Int): Result<List<CallParticipant>> =
        runCatching {
            api.participants(input = toInputJson(mapOf("callId" to callId)))
                .result
                ?.data
                ?.json
                .orEmpty()
        }

    suspend fun iceServers(): Result<List<IceServer>> = runCatching {
        api.iceServers()
            .result
            ?.data
            ?.json
            .orEmpty()
    }

    /**
     * A missing payload gives a successful Result holding null rather than an empty map.
     */
    suspend fun stats(): Result<Map<String, Any?>?> = runCatching {
        api.stats()
            .result
            ?.data
            ?.json
    }
}
