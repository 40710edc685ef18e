/*
 * Request input switching a conversation's pinned flag on or off.
 */
package com.fenmetia.app.data.api

data class PinInput(
    val conversationId: Int,
    val isPinned: Boolean,
)
