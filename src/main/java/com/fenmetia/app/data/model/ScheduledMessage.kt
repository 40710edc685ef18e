/*
 * Describes a scheduled message; type defaults to text, while content, scheduledAt and status may
 * be null.
 */
package com.fenmetia.app.data.model

data class ScheduledMessage(
    val id: Int = 0,
    val conversationId: Int = 0,
    val senderId: Int = 0,
    val type: String = "text",
    val content: String? = null,
    val scheduledAt: String? = null,
    val status: String? = null
)
