/*
 * Retrofit endpoints for moments: creating, listing, liking and unliking them, and posting,
 * listing and deleting comments. Writes are POSTs whose body is wrapped in TrpcInput. Reads are
 * GETs that take their whole input as one string. Every call suspends and returns its payload
 * inside TrpcResponse.
 */
package com.fenmetia.app.data.api

import com.fenmetia.app.data.model.Moment
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MomentApi {
    @POST("api/trpc/moments.create")
    suspend fun create(@Body body: TrpcInput<CreateMomentInput>): TrpcResponse<CreateMomentResult>

    /**
     * Retrofit only URL-encodes this string, so the caller must serialize the list input before
     * calling.
     */
    @GET("api/trpc/moments.list")
    suspend fun list(@Query("input") input: String): TrpcResponse<List<Moment>>

    @POST("api/trpc/moments.like")
    suspend fun like(@Body body: TrpcInput<MomentIdInput>): TrpcResponse<EmptyResult>

    @POST("api/trpc/moments.unlike")
    suspend fun unlike(@Body body: TrpcInput<MomentIdInput>): TrpcResponse<EmptyResult>

    @POST("api/trpc/moments.comment")
    suspend fun comment(@Body body: TrpcInput<MomentCommentInput>): TrpcResponse<MomentCommentResult>

    @GET("api/trpc/moments.listComments")
    suspend fun listComments(@Query("input") input: String): TrpcResponse<MomentCommentListResult>

    @POST("api/trpc/moments.deleteComment")
    suspend fun deleteComment(@Body body: TrpcInput<DeleteCommentInput>): TrpcResponse<EmptyResult>
}
