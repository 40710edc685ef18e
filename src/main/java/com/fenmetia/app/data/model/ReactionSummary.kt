/*
 * Describes one emoji's reaction tally; count is stored apart from the optional users list.
 */
package com.fenmetia.app.data.model

data class ReactionSummary(
    val emoji: String = "",
    val count: Int = 0,
    val users: List<ReactionUser>? = null
)
