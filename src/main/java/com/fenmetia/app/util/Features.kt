package com.fenmetia.app.util

import java.time.Duration
import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException

object Features {
    /** How long after sending a message its sender may still recall it. */
    val recallWindow: Duration = Duration.ofMinutes(2)

    /** Own messages offer "delete for everyone". */
    const val deleteForEveryone = true

    /** True while the message sent at [createdAt] is inside the recall window; false if unknown. */
    fun canRecall(createdAt: String?, now: Instant = Instant.now()): Boolean {
        val sent = parseInstant(createdAt) ?: return false
        return !sent.isAfter(now.plusSeconds(60)) && Duration.between(sent, now) <= recallWindow
    }
}

/** ISO-8601 with an offset ("2024-05-01T08:30:00Z", "...+08:00"); null when absent or unreadable. */
internal fun parseInstant(value: String?): Instant? {
    if (value.isNullOrBlank()) return null
    return try {
        OffsetDateTime.parse(value).toInstant()
    } catch (_: DateTimeParseException) {
        null
    }
}
