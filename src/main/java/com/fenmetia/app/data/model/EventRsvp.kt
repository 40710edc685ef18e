/*
 * One user's RSVP to an event; each flag compares status exactly, so an unknown status sets none.
 */
package com.fenmetia.app.data.model

data class EventRsvp(
    val userId: Int = 0,
    val userName: String? = null,
    val userAvatar: String? = null,
    val status: String = "going",
) {
    val isGoing: Boolean get() = status == "going"
    val isMaybe: Boolean get() = status == "maybe"
    val isNotGoing: Boolean get() = status == "not_going"
}
