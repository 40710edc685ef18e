/*
 * Wraps PollApi calls for creating polls, voting and fetching results, each inside runCatching so
 * that an exception from the call comes back as a failed Result. create and vote pass a TrpcInput
 * built from a map, while getResults sends a JSON string built by toInputJson. create and
 * getResults unwrap result.data.json, giving null when any layer is absent; vote returns the whole
 * response.
 */
package com.fenmetia.app.data.repository

import com.google.gson.Gson
import com.fenmetia.app.data.api.EmptyResult
import com.fenmetia.app.data.api.PollApi
import com.fenmetia.app.data.api.TrpcInput
import com.fenmetia.app.data.api.TrpcResponse
import com.fenmetia.app.data.model.PollCreateResult
import com.fenmetia.app.data.model.PollResult
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PollRepository @Inject constructor(
    private val api: PollApi
) {
    private val gson = Gson()

    private fun toInputJson(map: Map<String, Any>): String {
        // Nests the map under a "json" key, so pollId 5 becomes {"json":{"pollId":5}}.
        return """{"json":${gson.toJson(map)}}"""
    }

    suspend fun create(
        conversationId: Int,
        question: String,
        options: List<String>,
        isAnonymous: Boolean,
        isMultiChoice: Boolean
    ): Result<PollCreateResult?> {
        return runCatching {
            val input = TrpcInput(
                mapOf(
                    "conversationId" to conversationId,
                    "question" to question,
                    "options" to options,
                    "isAnonymous" to isAnonymous,
                    "isMultiChoice" to isMultiChoice
                )
            )
            api.create(input).result?.data?.json
        }
    }

    suspend fun vote(pollId: Int, optionId: Int): Result<TrpcResponse<EmptyResult>> {
        return runCatching {
            val input = TrpcInput(
                mapOf(
                    "pollId" to pollId,
                    "optionId" to optionId
                )
            )
            // The response is returned whole, not unwrapped like the other calls.
            api.vote(input)
        }
    }

    suspend fun getResults(pollId: Int): Result<PollResult?> {
        return runCatching {
            api.getResults(toInputJson(mapOf("pollId" to pollId))).result?.data?.json
        }
    }
}
