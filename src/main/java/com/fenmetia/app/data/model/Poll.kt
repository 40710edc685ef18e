/*
 * Describes a poll: question, options, anonymity and multiple-choice flags, vote total, and
 * nullable expiry, conversation, creator and creation values.
 */
package com.fenmetia.app.data.model

data class Poll(
    val id: Int = 0,
    val question: String = "",
    val options: List<PollOption> = emptyList(),
    val isAnonymous: Boolean = false,
    val isMultiChoice: Boolean = false,
    val multiSelect: Boolean = false,
    val expiresAt: String? = null,
    val conversationId: Int? = null,
    val creatorId: Int? = null,
    val totalVotes: Int = 0,
    val createdAt: String? = null,
)
