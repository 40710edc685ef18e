/*
 * Pairs a conversation id with a nullable ttl; with no default, null must be passed explicitly.
 */
package com.fenmetia.app.data.api

data class DisappearingInput(val conversationId: Int, val ttl: Int?)
