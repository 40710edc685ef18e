/*
 * Holds poll results: ids, question, flags, nullable end and creation times, per-option entries
 * and a voter total, all defaulted.
 */
package com.fenmetia.app.data.model

data class PollResult(
    val id: Int = 0,
    val messageId: Int = 0,
    val conversationId: Int = 0,
    val creatorId: Int = 0,
    val question: String = "",
    val isAnonymous: Boolean = false,
    val isMultiChoice: Boolean = false,
    val endsAt: String? = null,
    val createdAt: String? = null,
    val options: List<PollResultOption> = emptyList(),
    val totalVoters: Int = 0,
)
