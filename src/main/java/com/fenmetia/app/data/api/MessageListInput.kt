/*
 * Message list request; by default it asks for 50 items from offset 0 with before unset.
 */
package com.fenmetia.app.data.api

data class MessageListInput(
    val conversationId: Int,
    val limit: Int = 50,
    val offset: Int = 0,
    val before: String? = null
)
