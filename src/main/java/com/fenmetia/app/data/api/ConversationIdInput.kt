/*
 * Data holder wrapping one integer conversation id, with data-class equality and copy.
 */
package com.fenmetia.app.data.api

data class ConversationIdInput(val conversationId: Int)
