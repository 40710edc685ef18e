/*
 * Holds a message to be sent at scheduledAt; type defaults to text.
 */
package com.fenmetia.app.data.api

data class ScheduleMessageInput(
    val conversationId: Int,
    val type: String = "text",
    val content: String,
    val scheduledAt: String
)
