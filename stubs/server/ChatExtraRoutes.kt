// Stand-in for the chat server's endpoints around the messages (see StandInServer.kt): file upload
// (presign, then complete with the content, served back under files/), polls, chat export,
// @-mentions, and search of users and messages (the group members for the @ list are in GroupRoutes).
package stubs.server

import java.util.Base64

object ChatExtraRoutes {
    private const val MAX_UPLOAD = 50 * 1024 * 1024

    /** The types the server takes (the app keeps the same list). */
    private val allowedTypes = setOf(
        "image/jpeg", "image/png", "image/gif", "image/webp", "image/bmp", "image/heic", "image/heif",
        "video/mp4", "video/webm", "video/quicktime", "video/x-msvideo", "video/x-matroska",
        "audio/mpeg", "audio/ogg", "audio/wav", "audio/webm", "audio/aac", "audio/mp4", "audio/x-m4a", "audio/m4a",
        "application/pdf", "application/msword",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation",
        "text/plain", "text/csv", "application/zip", "application/x-rar-compressed", "application/gzip",
        "application/x-7z-compressed", "application/octet-stream",
    )

    fun install(s: StandInServer) {
        val store = s.store

        fun conv(id: Int, userId: Int): Store.ConvRec =
            store.conversations[id]?.takeIf { userId in it.members } ?: throw ApiError(404, "会话不存在", "NOT_FOUND")

        fun poll(id: Int, userId: Int): Store.PollRec =
            store.polls[id]?.also { conv(it.conversationId, userId) } ?: throw ApiError(404, "投票不存在", "NOT_FOUND")

        s.trpc("upload.getPresignedUrl") { c ->
            val me = c.user().id
            if (c.int("fileSize") > MAX_UPLOAD) throw ApiError(413, "文件过大", "PAYLOAD_TOO_LARGE")
            if (c.str("fileType") !in allowedTypes) throw ApiError(415, "不支持的文件类型", "UNSUPPORTED_MEDIA_TYPE")
            val ext = c.str("fileName").substringAfterLast('.', "bin").filter { it.isLetterOrDigit() }
            val key = "f${store.newId()}.$ext"
            store.uploads[key] = me
            mapOf("fileKey" to key, "uploadUrl" to null)
        }

        s.trpc("upload.complete") { c ->
            val me = c.user().id
            val key = c.str("fileKey")
            if (store.uploads[key] != me) throw ApiError(400, "上传凭证无效")
            c.intOrNull("conversationId")?.takeIf { it > 0 }?.let { conv(it, me) }
            val bytes = runCatching { Base64.getDecoder().decode(c.str("fileBuffer")) }.getOrNull()
                ?: throw ApiError(400, "文件内容无效")
            if (bytes.isEmpty() || bytes.size > MAX_UPLOAD) throw ApiError(400, "文件内容无效")
            store.uploads.remove(key)
            store.files[key] = bytes
            mapOf("url" to "/files/$key")
        }

        s.trpc("polls.create") { c ->
            val me = c.user().id
            val room = conv(c.int("conversationId"), me)
            val question = c.str("question").trim()
            val options = c.input.getAsJsonArray("options")?.map { it.asString.trim() }.orEmpty()
            if (question.isEmpty()) throw ApiError(400, "问题不能为空")
            if (options.size < 2 || options.any { it.isEmpty() }) throw ApiError(400, "至少需要两个非空选项")
            val m = store.addMessage(room, me, question, "poll")
            val p = Store.PollRec(
                store.newId(), room.id, me, m.id, question,
                c.boolOrNull("isAnonymous") ?: false, c.boolOrNull("isMultiChoice") ?: false,
                options.map { store.newId() to it },
            )
            store.polls[p.id] = p
            room.members.filter { it != me }.forEach { s.push(it, "message_deliver", mapOf("message" to store.messageJson(m))) }
            mapOf("pollId" to p.id, "messageId" to m.id)
        }

        s.trpc("polls.vote") { c ->
            val me = c.user().id
            val p = poll(c.int("pollId"), me)
            val optionId = c.int("optionId")
            if (p.options.none { it.first == optionId }) throw ApiError(400, "选项不存在")
            // a single-choice poll keeps only the latest vote of each user
            if (!p.isMultiChoice) p.votes.removeIf { it.second == me }
            p.votes += optionId to me
            ok
        }

        s.trpc("polls.getResults") { c ->
            val p = poll(c.int("pollId"), c.user().id)
            mapOf(
                "id" to p.id, "messageId" to p.messageId, "conversationId" to p.conversationId,
                "creatorId" to p.creatorId, "question" to p.question, "isAnonymous" to p.isAnonymous,
                "isMultiChoice" to p.isMultiChoice, "createdAt" to p.createdAt,
                "options" to p.options.mapIndexed { i, (id, text) ->
                    val voters = p.votes.filter { it.first == id }.map { it.second }
                    mapOf(
                        "id" to id, "pollId" to p.id, "text" to text, "sortOrder" to i, "votes" to voters.size,
                        "voterIds" to if (p.isAnonymous) emptyList() else voters,
                    )
                },
                "totalVoters" to p.votes.map { it.second }.distinct().size,
            )
        }

        s.trpc("chatExport.exportChat") { c ->
            val me = c.user().id
            val msgs = store.messagesOf(conv(c.int("conversationId"), me).id).filter { it.revokedAt == null }
                .sortedBy { it.seq }
            fun sender(m: Store.MsgRec) = store.users[m.senderId]?.let(store::displayName) ?: "用户${m.senderId}"
            fun body(m: Store.MsgRec) = m.content ?: m.fileName ?: m.fileUrl ?: "[${m.type}]"
            when (c.strOrNull("format") ?: "text") {
                "json" -> mapOf(
                    "data" to s.gson.toJson(msgs.map { mapOf("time" to it.createdAt, "sender" to sender(it), "type" to it.type, "content" to body(it)) }),
                    "mimeType" to "application/json",
                )
                "html" -> mapOf(
                    "data" to msgs.joinToString("\n", "<html><body>\n", "\n</body></html>") {
                        "<p>${it.createdAt} ${esc(sender(it))}: ${esc(body(it))}</p>"
                    },
                    "mimeType" to "text/html",
                )
                "text" -> mapOf("data" to msgs.joinToString("\n") { "${it.createdAt} ${sender(it)}: ${body(it)}" }, "mimeType" to "text/plain")
                else -> throw ApiError(400, "不支持的导出格式")
            }
        }

        s.trpc("mention.unread") { c ->
            val me = c.user().id
            store.mentions.filter { it.userId == me && !it.isRead }.reversed().mapNotNull { mention ->
                val m = store.messages.firstOrNull { it.id == mention.messageId && !it.deleted && it.revokedAt == null }
                    ?: return@mapNotNull null
                mapOf(
                    "mention" to mapOf(
                        "id" to mention.id, "messageId" to m.id, "conversationId" to mention.conversationId,
                        "isRead" to mention.isRead, "createdAt" to mention.createdAt,
                    ),
                    "message" to mapOf(
                        "id" to m.id, "conversationId" to m.conversationId, "senderId" to m.senderId,
                        "content" to m.content, "createdAt" to m.createdAt,
                    ),
                )
            }
        }

        s.trpc("messages.search") { c ->
            val me = c.user().id
            val keyword = c.str("keyword").trim()
            if (keyword.isEmpty()) return@trpc emptyList<Any>()
            val rooms = c.intOrNull("conversationId")?.let { setOf(conv(it, me).id) }
                ?: store.conversations.values.filter { me in it.members }.map { it.id }.toSet()
            store.messages.filter {
                it.conversationId in rooms && !it.deleted && it.revokedAt == null &&
                    it.content?.contains(keyword, ignoreCase = true) == true
            }.sortedByDescending { it.id }.take(c.intOrNull("limit") ?: 50).map(store::messageJson)
        }

        s.trpc("user.search") { c ->
            val me = c.user().id
            val keyword = c.str("keyword").trim()
            if (keyword.isEmpty()) return@trpc emptyList<Any>()
            store.users.values.filter { u ->
                !u.deleted && u.id != me &&
                    listOfNotNull(u.username, u.nickname, u.name, u.openId).any { it.contains(keyword, ignoreCase = true) }
            }.map(store::userJson)
        }
    }

    private fun esc(t: String) = t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
}
