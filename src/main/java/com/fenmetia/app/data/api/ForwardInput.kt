/*
 * Pairs the integer id of one message with a target conversation id.
 */
package com.fenmetia.app.data.api

data class ForwardInput(val messageId: Int, val targetConversationId: Int)
