/*
 * Request input switching a conversation's muted flag on or off.
 */
package com.fenmetia.app.data.api

data class MuteInput(
    val conversationId: Int,
    val isMuted: Boolean,
)
