/*
 * Groups a conversation id, a type string and an optional target user id defaulting to null.
 */
package com.fenmetia.app.data.api

data class CreateCallInput(val conversationId: Int, val type: String, val targetUserId: Int? = null)
