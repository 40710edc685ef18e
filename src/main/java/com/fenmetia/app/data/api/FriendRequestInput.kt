/*
 * Holds the recipient user id and an optional message defaulting to null.
 */
package com.fenmetia.app.data.api

data class FriendRequestInput(val toUserId: Int, val message: String? = null)
