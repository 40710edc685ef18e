/*
 * One user's emoji reaction to one message, with optional display name.
 */
package com.fenmetia.app.data.model

data class MessageReaction(
    val messageId: Int = 0,
    val userId: Int = 0,
    val emoji: String = "",
    val userName: String? = null
)
