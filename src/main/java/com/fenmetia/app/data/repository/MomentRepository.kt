/*
 * Wraps the moment endpoints of MomentApi so that any thrown error, including from validation,
 * comes back as a failed Result through runCatching instead of escaping to callers. Reads send a
 * hand-built JSON query string, while writes send TrpcInput-wrapped objects. Answers are unwrapped
 * from result.data.json: missing lists become empty, and missing ids become failures.
 */
package com.fenmetia.app.data.repository

import com.fenmetia.app.data.api.CreateMomentInput
import com.fenmetia.app.data.api.DeleteCommentInput
import com.fenmetia.app.data.api.EmptyResult
import com.fenmetia.app.data.api.MomentApi
import com.fenmetia.app.data.api.MomentCommentInput
import com.fenmetia.app.data.api.MomentIdInput
import com.fenmetia.app.data.api.TrpcInput
import com.fenmetia.app.data.api.TrpcResponse
import com.fenmetia.app.data.model.Moment
import com.fenmetia.app.data.model.MomentComment

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MomentRepository @Inject constructor(
    private val api: MomentApi
) {

    suspend fun list(page: Int = 1, limit: Int = 20): Result<List<Moment>> = runCatching {
        // Page and limit are put in as bare numbers, so the defaults send
        // {"json":{"page":1,"limit":20}}.
        val inputJson = """{"json":{"page":$page,"limit":$limit}}"""
        val response = api.list(inputJson)
        // A null at any level gives an empty list, so a missing payload looks the same to callers
        // as an empty page.
        response.result?.data?.json ?: emptyList()
    }

    suspend fun create(
        content: String,
        images: List<String>? = null,
        videos: List<String>? = null,
        visibility: String = "public",
        location: String? = null
    ): Result<Int> = runCatching {
        // Whitespace-only content passes only if images or videos has an entry; otherwise require
        // throws, and runCatching turns that into a failure carrying the message.
        require(content.trim().isNotEmpty() || !images.isNullOrEmpty() || !videos.isNullOrEmpty()) {
            "内容、图片、视频至少需要一项"
        }
        val response = api.create(
            TrpcInput(
                CreateMomentInput(
                    content = content,
                    images = images,
                    videos = videos,
                    visibility = visibility,
                    location = location
                )
            )
        )
        // A missing momentId becomes a failed Result rather than a null id.
        response.result?.data?.json?.momentId ?: throw Exception("create failed")
    }

    /**
     * The raw response is returned without checking its payload.
     */
    suspend fun like(id: Int): Result<TrpcResponse<EmptyResult>> = runCatching {
        api.like(TrpcInput(MomentIdInput(id = id)))
    }

    suspend fun unlike(id: Int): Result<TrpcResponse<EmptyResult>> = runCatching {
        api.unlike(TrpcInput(MomentIdInput(id = id)))
    }

    suspend fun comment(
        id: Int,
        content: String,
        replyToId: Int? = null
    ): Result<Int> = runCatching {
        val response = api.comment(
            TrpcInput(
                MomentCommentInput(
                    id = id,
                    content = content,
                    replyToId = replyToId
                )
            )
        )
        response.result?.data?.json?.commentId ?: throw Exception("comment failed")
    }

    suspend fun listComments(momentId: Int): Result<List<MomentComment>> = runCatching {
        // For momentId 7 this sends {"json":{"id":7}}.
        val inputJson = """{"json":{"id":$momentId}}"""
        val response = api.listComments(inputJson)
        response.result?.data?.json?.comments ?: emptyList()
    }

    suspend fun deleteComment(commentId: Int): Result<TrpcResponse<EmptyResult>> = runCatching {
        api.deleteComment(TrpcInput(DeleteCommentInput(commentId = commentId)))
    }
}
