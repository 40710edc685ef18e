/*
 * Retrofit endpoints for fetching unread mentions and marking them all read, both under api/trpc
 * and returning TrpcResponse.
 */
package com.fenmetia.app.data.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * @ 提及 API
 */
interface MentionApi {

    @GET("api/trpc/mention.unread")
    suspend fun unread(): TrpcResponse<List<MentionRowDto>>

    @POST("api/trpc/mention.markAllRead")
    suspend fun markAllRead(
        @Body body: TrpcInput<Map<String, Int>>
    ): TrpcResponse<EmptyResult>
}
