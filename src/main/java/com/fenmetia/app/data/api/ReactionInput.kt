/*
 * Request input naming the target message and the emoji reaction.
 */
package com.fenmetia.app.data.api

data class ReactionInput(
    val messageId: Int,
    val emoji: String,
)
