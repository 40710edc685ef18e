/*
 * Holds one conversation's summary: its identity, a preview of the last message, unread, pin and
 * mute state, and the other user in private chats. The type string drives both conversationType
 * and isGroup.
 */
package com.fenmetia.app.data.model

data class Conversation(
    val id: Int = 0,
    val type: String = "private",
    val name: String? = null,
    val avatar: String? = null,
    val lastMessageContent: String? = null,
    val lastMessageType: String? = null,
    val lastMessageTime: String? = null,
    val lastMessageSenderName: String? = null,
    val unreadCount: Int = 0,
    val isPinned: Boolean = false,
    val isMuted: Boolean = false,
    val notifyMode: String? = null,
    val memberCount: Int? = null,
    val ownerId: Int? = null,
    val disappearingTtl: Int? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val otherUser: User? = null,
    val peerId: Int? = null,
) {
    /**
     * Any type string that matches no entry, such as "Group", maps to PRIVATE instead of failing.
     */
    val conversationType: ConversationType get() = ConversationType.fromValue(type)
    /**
     * Compares the raw string exactly, so "Group" gives false here, which agrees with
     * conversationType reporting PRIVATE.
     */
    val isGroup: Boolean get() = type == "group"
    /** 获取会话显示名称：优先 name，fallback 到 otherUser 的名称 */
    val displayName: String
        get() = name?.takeIf { it.isNotBlank() }
            ?: otherUser?.displayName
            ?: "聊天"
}
