// Stand-in for the chat server's message endpoints and live message events (see StandInServer.kt):
// history, sending over HTTP or the socket, edit, revoke, delete, reactions, forward, favorites,
// sync from a sequence number, @-mentions, and the typing / read relays.
package stubs.server

import com.google.gson.JsonObject
import java.time.Duration
import java.time.Instant

object ChatRoutes {
    /** How long after sending a message its sender may revoke it. */
    private val revokeWindow: Duration = Duration.ofMinutes(2)

    fun install(s: StandInServer) {
        val store = s.store

        fun conv(id: Int, userId: Int): Store.ConvRec =
            store.conversations[id]?.takeIf { userId in it.members } ?: throw ApiError(404, "会话不存在", "NOT_FOUND")

        fun message(id: Int, userId: Int): Store.MsgRec =
            store.messages.firstOrNull { it.id == id && !it.deleted && userId in (store.conversations[it.conversationId]?.members ?: emptySet()) }
                ?: throw ApiError(404, "消息不存在", "NOT_FOUND")

        fun own(id: Int, userId: Int): Store.MsgRec =
            message(id, userId).also { if (it.senderId != userId) throw ApiError(403, "只能操作自己的消息", "FORBIDDEN") }

        /** Sends an event to every member of the conversation but [except] and those who blocked them. */
        fun toOthers(conversationId: Int, except: Int, type: String, payload: Any) {
            store.conversations[conversationId]?.members?.filter { it != except && !store.isBlocked(it, except) }?.forEach { s.push(it, type, payload) }
        }

        /** Stores a message from [senderId] and delivers it live to the other members. */
        fun post(senderId: Int, c: Store.ConvRec, p: JsonObject): Store.MsgRec {
            fun str(n: String) = p.get(n)?.takeUnless { it.isJsonNull }?.asString
            fun int(n: String) = p.get(n)?.takeUnless { it.isJsonNull }?.asInt
            val m = store.addMessage(c, senderId, str("content"), str("type") ?: "text").apply {
                fileUrl = str("fileUrl"); fileName = str("fileName"); fileSize = int("fileSize")
                fileMimeType = str("fileMimeType"); replyToId = int("replyToId")
                clientMessageId = str("clientMessageId") ?: str("clientMsgId")
            }
            if (m.content.isNullOrBlank() && m.fileUrl == null) throw ApiError(400, "消息内容为空")
            // mentions: the ids of the members the message @-mentions, comma-separated
            str("mentions")?.split(',')?.mapNotNull { it.trim().toIntOrNull() }?.distinct()
                ?.filter { it != senderId && it in c.members }
                ?.forEach { store.mentions += Store.MentionRec(store.newId(), it, m.id, c.id) }
            toOthers(c.id, senderId, "message_deliver", mapOf("message" to store.messageJson(m)))
            return m
        }

        s.trpc("conversations.getById") { c ->
            val me = c.user().id
            store.conversationJson(conv(c.int("conversationId"), me), me)
        }

        s.trpc("messages.list") { c ->
            val me = c.user().id
            val msgs = store.messagesOf(conv(c.int("conversationId"), me).id).sortedByDescending { it.seq }
            msgs.drop(c.intOrNull("offset") ?: 0).take(c.intOrNull("limit") ?: 50).map(store::messageJson)
        }

        s.trpc("messages.sync") { c ->
            val me = c.user().id
            val since = c.int("sinceSeq")
            store.messagesOf(conv(c.int("conversationId"), me).id).filter { it.seq > since }
                .sortedBy { it.seq }.take(c.intOrNull("limit") ?: 100).map(store::messageJson)
        }

        s.trpc("messages.send") { c ->
            val me = c.user().id
            mapOf("messageId" to post(me, conv(c.int("conversationId"), me), c.input).id)
        }

        s.trpc("messages.edit") { c ->
            val me = c.user().id
            val m = own(c.int("messageId"), me)
            if (m.revokedAt != null || m.type != "text") throw ApiError(400, "该消息不能编辑")
            m.content = c.str("content")
            m.editedAt = Store.now()
            toOthers(m.conversationId, me, "message_edited",
                mapOf("messageId" to m.id, "conversationId" to m.conversationId, "newContent" to m.content))
            ok
        }

        s.trpc("messages.revoke") { c ->
            val me = c.user().id
            val m = own(c.int("messageId"), me)
            if (Duration.between(Instant.parse(m.createdAt), Instant.now()) > revokeWindow) {
                throw ApiError(400, "超过撤回时限")
            }
            m.revokedAt = Store.now()
            toOthers(m.conversationId, me, "message_revoked", mapOf("messageId" to m.id, "conversationId" to m.conversationId))
            ok
        }

        s.trpc("messages.deleteForEveryone") { c ->
            val me = c.user().id
            val m = own(c.int("messageId"), me)
            m.deleted = true
            toOthers(m.conversationId, me, "message_deleted", mapOf("messageId" to m.id, "conversationId" to m.conversationId))
            ok
        }

        s.trpc("messages.addReaction") { c ->
            val me = c.user().id
            val m = message(c.int("messageId"), me)
            val emoji = c.str("emoji")
            if (m.reactions.add(me to emoji)) {
                toOthers(m.conversationId, me, "reaction",
                    mapOf("messageId" to m.id, "userId" to me, "emoji" to emoji, "action" to "add"))
            }
            ok
        }

        s.trpc("messages.forward") { c ->
            val me = c.user().id
            val m = message(c.int("messageId"), me)
            val target = conv(c.int("targetConversationId"), me)
            val copy = JsonObject().apply {
                addProperty("type", m.type); addProperty("content", m.content); addProperty("fileUrl", m.fileUrl)
                addProperty("fileName", m.fileName); addProperty("fileSize", m.fileSize); addProperty("fileMimeType", m.fileMimeType)
            }
            post(me, target, copy)
            ok
        }

        s.trpc("favorites.add") { c ->
            val me = c.user().id
            val m = message(c.int("messageId"), me)
            store.favorites.getOrPut(me) { mutableSetOf() } += m.id
            ok
        }

        s.onFrame("message_send") { userId, p ->
            val c = p.get("conversationId")?.asInt?.let { store.conversations[it] }?.takeIf { userId in it.members }
                ?: return@onFrame
            val m = runCatching { post(userId, c, p) }.getOrNull() ?: return@onFrame
            s.push(userId, "message_ack",
                mapOf("clientMsgId" to m.clientMessageId, "serverMsgId" to m.id.toString(), "messageId" to m.id))
        }

        s.onFrame("typing") { userId, p ->
            val cid = p.get("conversationId")?.asInt ?: return@onFrame
            if (store.conversations[cid]?.members?.contains(userId) != true) return@onFrame
            val name = store.users[userId]?.let(store::displayName)
            toOthers(cid, userId, "typing", mapOf("conversationId" to cid, "userId" to userId, "userName" to name))
        }

        s.onFrame("message_read") { userId, p ->
            val m = store.messages.firstOrNull { it.id == p.get("messageId")?.asInt } ?: return@onFrame
            if (store.conversations[m.conversationId]?.members?.contains(userId) != true) return@onFrame
            if (m.senderId != userId && m.readBy.add(userId)) {
                s.push(m.senderId, "message_read_notify",
                    mapOf("conversationId" to m.conversationId, "messageId" to m.id, "readBy" to userId))
            }
        }
    }
}
