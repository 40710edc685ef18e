/*
 * Holds the ids a create call may return; each one defaults to null.
 */
package com.fenmetia.app.data.api

data class IdResult(
    val id: Int? = null,
    val conversationId: Int? = null,
    val messageId: Int? = null
)
