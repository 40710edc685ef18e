/*
 * Group event record; every field has a default, and start and end each come in two nullable
 * fields that the getters below merge.
 */
package com.fenmetia.app.data.model

data class GroupEvent(
    val id: Int = 0,
    val groupId: Int = 0,
    val conversationId: Int? = null,
    val title: String = "",
    val startAt: String? = null,
    val startTime: String? = null,
    val endAt: String? = null,
    val endTime: String? = null,
    val location: String? = null,
    val isAllDay: Boolean = false,
    val creatorId: Int? = null,
    val creatorName: String? = null,
    val rsvps: List<EventRsvp>? = null,
    val createdAt: String? = null
) {
    /**
     * startAt wins, and startTime is used only when startAt is null.
     */
    val effectiveStartTime: String? get() = startAt ?: startTime
    val effectiveEndTime: String? get() = endAt ?: endTime
}
