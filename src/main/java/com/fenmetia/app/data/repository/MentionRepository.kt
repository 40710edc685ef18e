package com.fenmetia.app.data.repository

import com.fenmetia.app.data.api.MentionApi
import com.fenmetia.app.data.model.Mention
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The messages that @-mention the user.
 */
@Singleton
class MentionRepository @Inject constructor(
    private val api: MentionApi
) {
    /** Unread mentions, newest as the server orders them; rows without a mention are skipped. */
    suspend fun unread(): Result<List<Mention>> = runCatching {
        api.unread().result?.data?.json.orEmpty().mapNotNull { row ->
            val m = row.mention ?: return@mapNotNull null
            Mention(
                id = m.id,
                messageId = m.messageId,
                conversationId = m.conversationId.takeIf { it != 0 } ?: row.message?.conversationId ?: 0,
                senderId = row.message?.senderId ?: 0,
                content = row.message?.content,
                createdAt = m.createdAt ?: row.message?.createdAt,
                isRead = m.isRead,
            )
        }
    }
}
