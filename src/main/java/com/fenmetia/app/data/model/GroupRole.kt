/*
 * Holds a named role within one conversation and its permission strings.
 */
package com.fenmetia.app.data.model

data class GroupRole(
    val id: Int = 0,
    val conversationId: Int = 0,
    val name: String = "",
    val permissions: List<String> = emptyList()
)
