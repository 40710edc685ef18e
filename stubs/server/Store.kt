// Stand-in for the chat server's database (see StandInServer.kt): plain in-memory records, and the
// JSON shapes the app reads for them. Every access runs under the server's lock.
package stubs.server

import java.time.Instant
import java.util.UUID

class Store {
    data class UserRec(
        val id: Int,
        var username: String,
        var password: String,
        var nickname: String?,
        var openId: String,
        var name: String? = null,
        var avatar: String? = null,
        var bio: String? = null,
        var gender: String? = null,
        var region: String? = null,
        var email: String? = null,
        var phone: String? = null,
        var totpSecret: String? = null,
        var totpEnabled: Boolean = false,
        var backupCodes: MutableList<String> = mutableListOf(),
        var deleted: Boolean = false,
    )

    data class ConvRec(
        val id: Int,
        val type: String,
        var name: String?,
        val members: MutableSet<Int>,
        var ownerId: Int? = null,
        val pinnedBy: MutableSet<Int> = mutableSetOf(),
        val mutedBy: MutableSet<Int> = mutableSetOf(),
        val createdAt: String = now(),
    )

    data class MsgRec(
        val id: Int,
        val conversationId: Int,
        val senderId: Int,
        val type: String,
        var content: String?,
        val seq: Int,
        val createdAt: String = now(),
        var fileUrl: String? = null,
        var fileName: String? = null,
        var fileSize: Int? = null,
        var fileMimeType: String? = null,
        var replyToId: Int? = null,
        var clientMessageId: String? = null,
        var editedAt: String? = null,
        var revokedAt: String? = null,
        var deleted: Boolean = false,
        val readBy: MutableSet<Int> = mutableSetOf(),
        /** (user id, emoji) */
        val reactions: MutableSet<Pair<Int, String>> = mutableSetOf(),
    )

    data class MomentRec(
        val id: Int,
        val userId: Int,
        val content: String,
        val images: List<String>?,
        val videos: List<String>?,
        val visibility: String,
        val createdAt: String = now(),
        val likedBy: MutableSet<Int> = mutableSetOf(),
        val comments: MutableList<MomentCommentRec> = mutableListOf(),
    )

    data class MomentCommentRec(val id: Int, val userId: Int, val content: String, val replyToId: Int?, val createdAt: String = now())

    data class PollRec(
        val id: Int,
        val conversationId: Int,
        val creatorId: Int,
        val messageId: Int,
        val question: String,
        val isAnonymous: Boolean,
        val isMultiChoice: Boolean,
        /** (option id, text), in the order given */
        val options: List<Pair<Int, String>>,
        /** (option id, user id) */
        val votes: MutableSet<Pair<Int, Int>> = mutableSetOf(),
        val createdAt: String = now(),
    )

    /** A message that @-mentions [userId]. */
    data class MentionRec(
        val id: Int,
        val userId: Int,
        val messageId: Int,
        val conversationId: Int,
        val isRead: Boolean = false,
        val createdAt: String = now(),
    )

    /** The device a session was opened on. */
    data class DeviceRec(val deviceId: String, val deviceName: String?, val refreshToken: String, val createdAt: String = now())

    data class AppealRec(val userId: Int, val reason: String, val createdAt: String = now())

    private var nextId = 1
    fun newId(): Int = nextId++

    val users = LinkedHashMap<Int, UserRec>()
    /** session token -> user id, in the order the sessions were opened */
    val sessions = LinkedHashMap<String, Int>()
    /** refresh token -> user id */
    val refreshTokens = HashMap<String, Int>()
    /** session token -> the device it was opened on */
    val devices = HashMap<String, DeviceRec>()
    val appeals = ArrayList<AppealRec>()
    /** phone -> the SMS code last sent to it, until a registration uses it */
    val smsCodes = HashMap<String, String>()
    /** MFA token (password checked, TOTP code due) -> user id */
    val mfaTokens = HashMap<String, Int>()
    /** user id -> the password reset code last sent (by mail), until it is used */
    val resetCodes = HashMap<Int, String>()
    /** user id -> ids of the user's contacts */
    val contacts = HashMap<Int, MutableSet<Int>>()
    val conversations = LinkedHashMap<Int, ConvRec>()
    val messages = ArrayList<MsgRec>()
    val moments = ArrayList<MomentRec>()
    /** user id -> ids of the messages the user saved to favorites */
    val favorites = HashMap<Int, MutableSet<Int>>()
    /** uploaded file key -> bytes */
    val files = HashMap<String, ByteArray>()
    val friendRequests = ArrayList<FriendReqRec>()
    /** user id -> (contact's user id -> the remark the user gave it) */
    val remarks = HashMap<Int, MutableMap<Int, String>>()
    /** user id -> ids of the users they blocked */
    val blocked = HashMap<Int, MutableSet<Int>>()
    val reports = ArrayList<ReportRec>()
    /** group id -> the group record of a group conversation (GroupRoutes.kt) */
    val groups = LinkedHashMap<Int, GroupRec>()

    data class FriendReqRec(val id: Int, val fromUserId: Int, val toUserId: Int, val message: String?, var status: String = "pending", val createdAt: String = now())
    data class ReportRec(val id: Int, val reporterId: Int, val targetType: String, val targetId: Int, val reason: String, val description: String?)

    fun isBlocked(by: Int, userId: Int): Boolean = blocked[by]?.contains(userId) == true
    /** presigned file key -> id of the user who may complete it */
    val uploads = HashMap<String, Int>()
    val polls = LinkedHashMap<Int, PollRec>()
    val mentions = ArrayList<MentionRec>()
    /** calls, oldest first (see CallRoutes) */
    val calls = ArrayList<CallRec>()

    /** A message [userId] began in a conversation and didn't send (kept by the server across devices). */
    data class DraftRec(val id: Int, val userId: Int, val conversationId: Int, val content: String, val updatedAt: String = now())
    data class ReminderRec(val id: Int, val userId: Int, val content: String, val remindAt: String, var done: Boolean = false)
    data class StickerPackRec(val id: Int, val name: String, val cover: String?, val author: String?)
    data class StickerRec(val id: Int, val packId: Int, val imageUrl: String, val emoji: String?)
    val drafts = ArrayList<DraftRec>()
    val reminders = ArrayList<ReminderRec>()
    val stickerPacks = LinkedHashMap<Int, StickerPackRec>()
    val stickers = ArrayList<StickerRec>()
    /** user id -> ids of the sticker packs the user added */
    val userStickerPacks = HashMap<Int, MutableSet<Int>>()

    fun addUser(username: String, password: String, nickname: String? = null): UserRec {
        val id = newId()
        val u = UserRec(id, username, password, nickname, openId = "u%06d".format(id))
        users[id] = u
        return u
    }

    fun userByName(username: String): UserRec? =
        users.values.firstOrNull { !it.deleted && (it.username == username || it.email == username || it.phone == username) }

    /** A new session for [userId] on a device: (session token, refresh token). */
    fun newSession(userId: Int, deviceId: String? = null, deviceName: String? = null): Pair<String, String> {
        val token = "s-" + UUID.randomUUID()
        val refresh = "r-" + UUID.randomUUID()
        sessions[token] = userId
        refreshTokens[refresh] = userId
        deviceId?.let { devices[token] = DeviceRec(it, deviceName, refresh) }
        return token to refresh
    }

    /** Ends a session and its refresh token. */
    fun endSession(token: String) {
        sessions.remove(token)
        devices.remove(token)?.let { refreshTokens.remove(it.refreshToken) }
    }

    fun addContact(a: Int, b: Int) {
        contacts.getOrPut(a) { mutableSetOf() } += b
        contacts.getOrPut(b) { mutableSetOf() } += a
    }

    /** The private conversation of two users, created when they have none. */
    fun privateConversation(a: Int, b: Int): ConvRec =
        conversations.values.firstOrNull { it.type == "private" && it.members == setOf(a, b) }
            ?: ConvRec(newId(), "private", null, mutableSetOf(a, b)).also { conversations[it.id] = it }

    fun groupConversation(name: String, ownerId: Int, members: Collection<Int>): ConvRec =
        ConvRec(newId(), "group", name, (members + ownerId).toMutableSet(), ownerId).also { conversations[it.id] = it }

    fun addMessage(conv: ConvRec, senderId: Int, content: String?, type: String = "text"): MsgRec {
        val seq = messages.count { it.conversationId == conv.id } + 1
        return MsgRec(newId(), conv.id, senderId, type, content, seq).also { messages += it }
    }

    fun messagesOf(conversationId: Int): List<MsgRec> =
        messages.filter { it.conversationId == conversationId && !it.deleted }

    // ---- JSON shapes the app reads ----

    fun userJson(u: UserRec): Map<String, Any?> = mapOf(
        "id" to u.id, "openId" to u.openId, "username" to u.username, "nickname" to u.nickname,
        "name" to u.name, "avatar" to u.avatar, "bio" to u.bio, "gender" to u.gender,
        "region" to u.region, "email" to u.email, "phone" to u.phone,
    )

    fun displayName(u: UserRec): String = u.nickname ?: u.name ?: u.username

    fun messageJson(m: MsgRec): Map<String, Any?> {
        val sender = users[m.senderId]
        return mapOf(
            "id" to m.id, "conversationId" to m.conversationId, "senderId" to m.senderId,
            "type" to m.type, "content" to m.content, "fileUrl" to m.fileUrl, "fileName" to m.fileName,
            "fileSize" to m.fileSize, "fileMimeType" to m.fileMimeType,
            "status" to if (m.revokedAt != null) "revoked" else if (m.readBy.isNotEmpty()) "read" else "sent",
            "editedAt" to m.editedAt, "revokedAt" to m.revokedAt, "createdAt" to m.createdAt,
            "seq" to m.seq, "clientMessageId" to m.clientMessageId, "replyToId" to m.replyToId,
            "senderName" to sender?.let(::displayName), "senderAvatar" to sender?.avatar,
            "pollId" to polls.values.firstOrNull { it.messageId == m.id }?.id,
        )
    }

    /** A conversation as [userId] sees it: the other user for a private chat, own unread count. */
    fun conversationJson(c: ConvRec, userId: Int): Map<String, Any?> {
        val msgs = messagesOf(c.id)
        val last = msgs.lastOrNull()
        val other = if (c.type == "private") users[c.members.firstOrNull { it != userId } ?: userId] else null
        return mapOf(
            "id" to c.id, "type" to c.type, "name" to (c.name ?: other?.let(::displayName)),
            "avatar" to other?.avatar,
            "lastMessageContent" to last?.let { if (it.revokedAt != null) "[消息已撤回]" else it.content },
            "lastMessageType" to last?.type, "lastMessageTime" to last?.createdAt,
            "lastMessageSenderName" to last?.let { users[it.senderId]?.let(::displayName) },
            "unreadCount" to msgs.count { it.senderId != userId && userId !in it.readBy },
            "isPinned" to (userId in c.pinnedBy), "isMuted" to (userId in c.mutedBy),
            "memberCount" to c.members.size, "ownerId" to c.ownerId, "createdAt" to c.createdAt,
            "otherUser" to other?.let(::userJson), "peerId" to other?.id,
        )
    }

    companion object {
        fun now(): String = Instant.now().toString()
    }
}
