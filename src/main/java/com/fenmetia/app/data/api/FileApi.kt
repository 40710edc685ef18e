/*
 * Declares Retrofit suspend calls to api/trpc file and upload routes. The three lookups are GETs
 * that take one caller-encoded string as the "input" query parameter and return untyped maps. The
 * other three are POSTs that send a TrpcInput body. Every call yields a TrpcResponse.
 */
package com.fenmetia.app.data.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FileApi {
    @GET("api/trpc/files.getByConversation") suspend fun byConversation(@Query("input") input: String): TrpcResponse<List<Map<String, Any>>>
    @GET("api/trpc/files.getMyFiles") suspend fun myFiles(@Query("input") input: String): TrpcResponse<List<Map<String, Any>>>
    @GET("api/trpc/files.getInfo") suspend fun fileInfo(@Query("input") input: String): TrpcResponse<Map<String, Any>>
    @POST("api/trpc/files.getDownloadUrl") suspend fun downloadUrl(@Body body: TrpcInput<Map<String, Int>>): TrpcResponse<Map<String, String>>
    @POST("api/trpc/upload.getPresignedUrl") suspend fun presignedUrl(@Body body: TrpcInput<PresignedInput>): TrpcResponse<PresignedResponse>
    @POST("api/trpc/upload.complete") suspend fun complete(@Body body: TrpcInput<UploadCompleteInput>): TrpcResponse<UploadCompleteResponse>
}
