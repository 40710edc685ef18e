/*
 * One option's poll id, text, sort position, vote count and voter ids.
 */
package com.fenmetia.app.data.model

data class PollResultOption(
    val id: Int = 0,
    val pollId: Int = 0,
    val text: String = "",
    val sortOrder: Int = 0,
    val votes: Int = 0,
    val voterIds: List<Int> = emptyList(),
)
