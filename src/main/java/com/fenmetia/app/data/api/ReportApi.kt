/*
 * Single Retrofit POST that sends a ReportInput wrapped in TrpcInput, returning ReportCreated.
 */
package com.fenmetia.app.data.api

import retrofit2.http.Body
import retrofit2.http.POST

interface ReportApi {
    @POST("api/trpc/reports.create")
    suspend fun create(@Body body: TrpcInput<ReportInput>): TrpcResponse<ReportCreated>
}
