/*
 * Invite link request body; omitted fields default to 168 hours and zero maximum uses.
 */
package com.fenmetia.app.data.api

data class InviteLinkInput(
    val conversationId: Int,
    val expiresInHours: Int = 168,
    val maxUses: Int = 0
)
