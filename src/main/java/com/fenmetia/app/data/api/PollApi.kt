/*
 * Retrofit endpoints for polls. The create call sends an untyped field map and vote sends a map of
 * Int values, both wrapped in TrpcInput. The getResults call takes its input as one query string
 * and returns PollResult.
 */
package com.fenmetia.app.data.api

import com.fenmetia.app.data.model.PollCreateResult
import com.fenmetia.app.data.model.PollResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PollApi {
    @POST("api/trpc/polls.create")
    suspend fun create(@Body body: TrpcInput<Map<String, Any>>): TrpcResponse<PollCreateResult>

    @POST("api/trpc/polls.vote")
    suspend fun vote(@Body body: TrpcInput<Map<String, Int>>): TrpcResponse<EmptyResult>

    @GET("api/trpc/polls.getResults")
    suspend fun getResults(@Query("input") input: String): TrpcResponse<PollResult>
}
