/*
 * Holds one call record as nullable fields with defaults, and derives flags for media type and
 * missed status, plus an mm:ss duration label.
 */
package com.fenmetia.app.data.model

data class CallRecord(
    val id: Int = 0,
    val conversationId: Int? = null,
    val callerId: Int? = null,
    val callerName: String? = null,
    val callerAvatar: String? = null,
    val type: String = "audio", // audio, video
    val direction: String? = null,
    val duration: Int? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val status: String? = null,
    val targetUserId: Int? = null,
    val targetUserName: String? = null,
    val participants: List<CallParticipant>? = null,
    val createdAt: String? = null
) {
    val isAudio: Boolean get() = type == "audio"
    val isVideo: Boolean get() = type == "video"
    /**
     * Declined calls count as missed too; a null status is not missed.
     */
    val isMissed: Boolean get() = status == "missed" || status == "declined"

    val formattedDuration: String
        get() {
            // A null duration shows as 00:00, and minutes are not wrapped into hours, so 125 gives
            // 02:05 and 3725 gives 62:05.
            val d = duration ?: 0
            val minutes = d / 60
            val seconds = d % 60
            return String.format("%02d:%02d", minutes, seconds)
        }
}
