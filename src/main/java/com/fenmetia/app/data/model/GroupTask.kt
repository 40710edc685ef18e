/*
 * Holds one group task with its status, assignee, priority and creator; every field has a default,
 * so partial data still builds.
 */
package com.fenmetia.app.data.model

data class GroupTask(
    val id: Int = 0,
    val groupId: Int = 0,
    val conversationId: Int? = null,
    val title: String = "",
    val description: String? = null,
    val status: String = "pending",
    val assigneeId: Int? = null,
    val assigneeName: String? = null,
    val priority: String? = "normal",
    val dueDate: String? = null,
    val creatorId: Int? = null,
    val creatorName: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
) {
    /**
     * Each flag matches status exactly, so any other status string, including a differently cased
     * one, leaves all three false.
     */
    val isPending: Boolean get() = status == "pending"
    val isInProgress: Boolean get() = status == "in_progress"
    val isCompleted: Boolean get() = status == "completed"
}
