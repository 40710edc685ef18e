/*
 * One user's read of one message, with optional read time and name.
 */
package com.fenmetia.app.data.model

data class MessageReadReceipt(
    val messageId: Int = 0,
    val userId: Int = 0,
    val readAt: String? = null,
    val userName: String? = null
)
