/*
 * One unread row pairing a mention with its message; either part may be null.
 */
package com.fenmetia.app.data.api

data class MentionRowDto(
    val mention: MentionMentionDto? = null,
    val message: MentionMessageDto? = null
)
