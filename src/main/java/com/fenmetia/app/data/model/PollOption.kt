/*
 * One option's text, vote count, voted flag and nullable voter list.
 */
package com.fenmetia.app.data.model

data class PollOption(
    val id: Int = 0,
    val text: String = "",
    val voteCount: Int = 0,
    val isVoted: Boolean = false,
    val voters: List<PollVoter>? = null,
)
