/*
 * Holds a type string and member id list; the name defaults to null.
 */
package com.fenmetia.app.data.api

data class CreateConversationInput(val type: String, val name: String? = null, val memberIds: List<Int>)
