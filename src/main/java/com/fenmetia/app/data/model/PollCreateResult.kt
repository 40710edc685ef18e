/*
 * Carries a poll id and a message id, each zero by default.
 */
package com.fenmetia.app.data.model

data class PollCreateResult(
    val pollId: Int = 0,
    val messageId: Int = 0,
)
