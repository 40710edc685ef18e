/*
 * Wraps each chat call on ChatApi in a Kotlin Result, turning a thrown error or a missing payload
 * into a failure or an empty value instead of an exception. Requests go out in one of two shapes.
 * Read calls such as list, search, reactions and sync turn a parameter map into a {"json": ...}
 * string through toInputJson. Write calls wrap a map or an input object in TrpcInput and leave the
 * encoding to ChatApi. Replies are unpacked along result.data.json, and the methods share no state
 * beyond the gson instance, so they can be called in any order.
 */
package com.fenmetia.app.data.repository

import com.google.gson.Gson
import com.fenmetia.app.data.api.ChatApi
import com.fenmetia.app.data.api.EmptyResult
import com.fenmetia.app.data.api.ForwardInput
import com.fenmetia.app.data.api.ReactionInput
import com.fenmetia.app.data.api.ScheduleMessageInput
import com.fenmetia.app.data.api.SendMessageInput
import com.fenmetia.app.data.api.ThreadReplyInput
import com.fenmetia.app.data.api.TrpcInput
import com.fenmetia.app.data.api.TrpcResponse
import com.fenmetia.app.data.local.MessageDao
import com.fenmetia.app.data.model.Message
import com.fenmetia.app.data.model.MessageReadReceipt
import com.fenmetia.app.data.model.ReactionSummary
import com.fenmetia.app.data.model.ScheduledMessage
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 聊天仓库 — 处理消息发送、拉取
 */
@Singleton
class ChatRepository @Inject constructor(
    private val chatApi: ChatApi,
    private val messageDao: MessageDao
) {

    /**
     * The single Gson instance is used only by toInputJson, so every query-string input is encoded
     * the same way.
     */
    private val gson = Gson()

    /**
     * 构建 tRPC 格式的 JSON 输入字符串 {"json": ...}
     */
    private fun toInputJson(data: Map<String, Any>): String {
        // Gson output is embedded as is under a "json" key. For example, mapOf("messageId" to 7)
        // becomes {"json":{"messageId":7}}. The map's value type is Any, not Any?, so callers must
        // leave out absent parameters rather than pass null.
        return """{"json":${gson.toJson(data)}}"""
    }

    /**
     * 拉取消息列表（从服务端）
     */
    suspend fun loadMessages(conversationId: Int, limit: Int = 50, offset: Int = 0): Result<List<Message>> {
        // Each public method catches Throwable and returns Result.failure, so network, parsing and
        // other errors all reach the caller as a failed Result rather than being thrown.
        return try {
            // Page parameters go straight to the server. With the defaults, conversation 12 sends
            // {"json":{"conversationId":12,"limit":50,"offset":0}}, and the next page needs offset
            // 50.
            val inputJson = toInputJson(mapOf("conversationId" to conversationId, "limit" to limit, "offset" to offset))
            val response = chatApi.list(inputJson)
            // A missing result, data or json is treated as an empty list. A reply with no payload
            // therefore looks the same to the caller as a conversation with no messages.
            val messages = response.result?.data?.json ?: emptyList()
            Result.success(messages)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * 发送消息
     */
    suspend fun sendMessage(
        conversationId: Int,
        type: String = "text",
        content: String? = null,
        fileUrl: String? = null,
        fileName: String? = null,
        fileSize: Int? = null,
        fileMimeType: String? = null,
        clientMessageId: String? = null,
        threadRootId: Int? = null,
        replyToId: Int? = null,
        mentions: String? = null
    ): Result<Int> {
        return try {
            // The null file and reply fields are passed through to SendMessageInput unchanged. How
            // they appear in the request depends on how ChatApi serializes that object.
            val response = chatApi.send(TrpcInput(SendMessageInput(
                conversationId = conversationId,
                type = type,
                content = content,
                fileUrl = fileUrl,
                fileName = fileName,
                fileSize = fileSize,
                fileMimeType = fileMimeType,
                clientMessageId = clientMessageId,
                threadRootId = threadRootId,
                replyToId = replyToId,
                mentions = mentions
            )))
            // A reply without a messageId is turned into a thrown Exception, which the catch below
            // converts into Result.failure with a fixed message. A call can therefore fail even
            // when the HTTP exchange itself succeeded.
            val messageId = response.result?.data?.json?.messageId ?: throw Exception("发送失败")
            Result.success(messageId)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * 编辑消息
     */
    suspend fun editMessage(messageId: Int, content: String): Result<TrpcResponse<EmptyResult>> {
        return try {
            // Write calls pass a plain map inside TrpcInput instead of using toInputJson. ChatApi
            // receives the object, not a prebuilt string.
            val response = chatApi.edit(TrpcInput(mapOf("messageId" to messageId, "content" to content)))
            // The whole TrpcResponse is returned without looking inside it. Success here only
            // means that no exception was thrown.
            Result.success(response)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * 撤回消息
     */
    suspend fun revokeMessage(messageId: Int): Result<TrpcResponse<EmptyResult>> {
        return try {
            val response = chatApi.revoke(TrpcInput(mapOf("messageId" to messageId)))
            Result.success(response)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * 删除消息（双向删除）
     */
    suspend fun deleteForEveryone(messageId: Int): Result<TrpcResponse<EmptyResult>> {
        return try {
            val response = chatApi.deleteForEveryone(TrpcInput(mapOf("messageId" to messageId)))
            Result.success(response)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * 转发消息
     */
    suspend fun forwardMessage(messageId: Int, targetConversationId: Int): Result<TrpcResponse<EmptyResult>> {
        return try {
            // ForwardInput takes its arguments by position, so messageId must come first and
            // targetConversationId second.
            val response = chatApi.forward(TrpcInput(ForwardInput(messageId, targetConversationId)))
            Result.success(response)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * 批量转发消息
     */
    suspend fun batchForward(messageIds: List<Int>, targetConversationId: Int): Result<TrpcResponse<EmptyResult>> {
        return try {
            // The id list becomes a JSON array in the request. An empty list is still sent, and no
            // check is made on the client.
            val response = chatApi.batchForward(TrpcInput(mapOf("messageIds" to messageIds, "targetConversationId" to targetConversationId)))
            Result.success(response)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * 批量删除消息
     */
    suspend fun batchDelete(messageIds: List<Int>): Result<TrpcResponse<EmptyResult>> {
        return try {
            val response = chatApi.batchDelete(TrpcInput(mapOf("messageIds" to messageIds)))
            Result.success(response)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * 置顶消息
     */
    suspend fun pinMessage(conversationId: Int, messageId: Int): Result<TrpcResponse<EmptyResult>> {
        return try {
            val response = chatApi.pin(TrpcInput(mapOf("conversationId" to conversationId, "messageId" to messageId)))
            Result.success(response)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * 取消置顶
     */
    suspend fun unpinMessage(conversationId: Int, messageId: Int): Result<TrpcResponse<EmptyResult>> {
        return try {
            val response = chatApi.unpin(TrpcInput(mapOf("conversationId" to conversationId, "messageId" to messageId)))
            Result.success(response)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * 消息搜索
     */
    suspend fun searchMessages(keyword: String, conversationId: Int? = null): Result<List<Message>> {
        return try {
            val params = mutableMapOf<String, Any>("keyword" to keyword)
            // conversationId is added only when it is given. A null would not fit the Map<String,
            // Any> type, so a global search simply leaves the key out instead of sending null.
            if (conversationId != null) params["conversationId"] = conversationId
            val inputJson = toInputJson(params)
            val response = chatApi.search(inputJson)
            val messages = response.result?.data?.json ?: emptyList()
            Result.success(messages)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * 添加消息反应
     */
    suspend fun addReaction(messageId: Int, emoji: String): Result<TrpcResponse<EmptyResult>> {
        return try {
            // addReaction and removeReaction build the same ReactionInput. Only the endpoint
            // called tells the two apart.
            val response = chatApi.addReaction(TrpcInput(ReactionInput(messageId, emoji)))
            Result.success(response)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * 移除消息反应
     */
    suspend fun removeReaction(messageId: Int, emoji: String): Result<TrpcResponse<EmptyResult>> {
        return try {
            val response = chatApi.removeReaction(TrpcInput(ReactionInput(messageId, emoji)))
            Result.success(response)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * 获取消息反应列表
     */
    suspend fun getReactions(messageId: Int): Result<List<ReactionSummary>> {
        return try {
            val inputJson = toInputJson(mapOf("messageId" to messageId))
            val response = chatApi.getReactions(inputJson)
            // As with messages, a reply without a payload gives an empty list rather than a
            // failure.
            val reactions = response.result?.data?.json ?: emptyList()
            Result.success(reactions)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * 获取消息已读回执
     */
    suspend fun getReadReceipts(messageId: Int): Result<List<MessageReadReceipt>> {
        return try {
            val inputJson = toInputJson(mapOf("messageId" to messageId))
            val response = chatApi.readReceipts(inputJson)
            val receipts = response.result?.data?.json ?: emptyList()
            Result.success(receipts)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * 批量记录已读
     */
    suspend fun recordReadReceipts(messageIds: List<Int>): Result<TrpcResponse<EmptyResult>> {
        return try {
            val response = chatApi.recordReadReceipts(TrpcInput(mapOf("messageIds" to messageIds)))
            Result.success(response)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * 获取话题消息列表
     */
    suspend fun threadMessages(threadRootId: Int, limit: Int = 50, offset: Int = 0): Result<List<Message>> {
        return try {
            // Threads page like loadMessages but are keyed by the root message id. For example,
            // threadRootId 5 with offset 50 asks for the second page of 50 replies.
            val inputJson = toInputJson(mapOf("threadRootId" to threadRootId, "limit" to limit, "offset" to offset))
            val response = chatApi.threadMessages(inputJson)
            val messages = response.result?.data?.json ?: emptyList()
            Result.success(messages)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * 话题回复
     */
    suspend fun threadReply(conversationId: Int, threadRootId: Int, content: String): Result<Int> {
        return try {
            val response = chatApi.threadReply(TrpcInput(ThreadReplyInput(
                conversationId = conversationId,
                threadRootId = threadRootId,
                content = content
            )))
            // As in sendMessage, a missing messageId becomes a failure with its own fixed message.
            val messageId = response.result?.data?.json?.messageId ?: throw Exception("回复失败")
            Result.success(messageId)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * 消息同步
     */
    suspend fun syncMessages(conversationId: Int, sinceSeq: Int = 0): Result<List<Message>> {
        return try {
            // The page size is fixed at 100 and cannot be changed by the caller. A call with
            // sinceSeq 40 asks for at most 100 messages for that conversation, selected by
            // sequence from 40.
            val inputJson = toInputJson(mapOf("conversationId" to conversationId, "sinceSeq" to sinceSeq, "limit" to 100))
            val response = chatApi.sync(inputJson)
            val messages = response.result?.data?.json ?: emptyList()
            Result.success(messages)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * 消息确认
     */
    suspend fun ackMessages(messageIds: List<Int>): Result<TrpcResponse<EmptyResult>> {
        return try {
            val response = chatApi.ack(TrpcInput(mapOf("messageIds" to messageIds)))
            Result.success(response)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * 翻译
     */
    suspend fun translate(content: String, targetLang: String): Result<Map<String, String>?> {
        return try {
            val response = chatApi.translate(TrpcInput(mapOf("content" to content, "targetLang" to targetLang)))
            // Unlike the list methods, a missing payload here gives a success holding null.
            // Callers must handle a null map as well as a failure.
            val data = response.result?.data?.json
            Result.success(data)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * 定时发送消息
     */
    suspend fun scheduleMessage(conversationId: Int, type: String, content: String, scheduledAt: String): Result<TrpcResponse<EmptyResult>> {
        return try {
            // ScheduleMessageInput is also built by position. scheduledAt is passed on as the
            // caller's string and is not parsed or checked here.
            val response = chatApi.scheduleMessage(TrpcInput(ScheduleMessageInput(conversationId, type, content, scheduledAt)))
            Result.success(response)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * 获取定时消息列表
     */
    suspend fun scheduledList(): Result<List<ScheduledMessage>> {
        return try {
            // This endpoint takes no input, so no JSON query is built.
            val response = chatApi.scheduledList()
            // A missing payload gives an empty list, so having no scheduled messages and getting
            // an empty reply cannot be told apart.
            val messages = response.result?.data?.json ?: emptyList()
            Result.success(messages)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * 取消定时消息
     */
    suspend fun cancelScheduled(id: Int): Result<TrpcResponse<EmptyResult>> {
        return try {
            val response = chatApi.cancelScheduled(TrpcInput(mapOf("id" to id)))
            Result.success(response)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * 导出聊天记录
     */
    suspend fun exportChat(conversationId: Int, format: String = "text"): Result<Map<String, String>?> {
        return try {
            // format defaults to "text" and is sent as given, without checking it against any list
            // of known formats.
            val inputJson = toInputJson(mapOf("conversationId" to conversationId, "format" to format))
            val response = chatApi.exportChat(inputJson)
            // As in translate, a missing payload gives a success holding null rather than a
            // failure.
            val data = response.result?.data?.json
            Result.success(data)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * 添加收藏
     */
    suspend fun addFavorite(messageId: Int, conversationId: Int, note: String? = null): Result<TrpcResponse<EmptyResult>> {
        return try {
            val params = mutableMapOf<String, Any>("messageId" to messageId, "conversationId" to conversationId)
            // note is added only when it is not null, matching the non-null value type of the map.
            // A blank string is still sent.
            if (note != null) params["note"] = note
            val response = chatApi.addFavorite(TrpcInput(params))
            Result.success(response)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * 移除收藏
     */
    suspend fun removeFavorite(messageId: Int): Result<TrpcResponse<EmptyResult>> {
        return try {
            val response = chatApi.removeFavorite(TrpcInput(mapOf("messageId" to messageId)))
            Result.success(response)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * 获取收藏列表
     */
    suspend fun listFavorites(limit: Int = 100, offset: Int = 0): Result<List<Map<String, Any?>>> {
        return try {
            val inputJson = toInputJson(mapOf("limit" to limit, "offset" to offset))
            val response = chatApi.favoritesList(inputJson)
            // Favorites come back as untyped maps with nullable values, so callers must cast each
            // field themselves. A missing payload gives an empty list.
            val favorites = response.result?.data?.json ?: emptyList()
            Result.success(favorites)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
