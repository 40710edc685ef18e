/*
 * Declares two Retrofit GET calls to tRPC stats routes; trend sends its argument as the input
 * query parameter.
 */
package com.fenmetia.app.data.api

import retrofit2.http.GET
import retrofit2.http.Query

interface AdminApi {
    @GET("api/trpc/stats.overview")
    suspend fun dashboard(): TrpcResponse<Map<String, Any>>

    @GET("api/trpc/stats.trend")
    suspend fun trend(@Query("input") input: String): TrpcResponse<List<Map<String, Any>>>
}
