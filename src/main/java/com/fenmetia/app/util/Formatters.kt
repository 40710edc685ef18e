package com.fenmetia.app.util

import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

private val timeOfDay = DateTimeFormatter.ofPattern("HH:mm")
private val dayAndTime = DateTimeFormatter.ofPattern("MM-dd HH:mm")
private val fullDate = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

/** A server timestamp in the device's zone: "HH:mm" today, "MM-dd HH:mm" this year, else the full date. */
fun String?.toDisplayTime(zone: ZoneId = ZoneId.systemDefault(), today: LocalDate = LocalDate.now(zone)): String {
    val instant = parseInstant(this) ?: return this ?: ""
    val local = instant.atZone(zone)
    return when {
        local.toLocalDate() == today -> local.format(timeOfDay)
        local.year == today.year -> local.format(dayAndTime)
        else -> local.format(fullDate)
    }
}

/** A byte count as "512 B", "1.5 KB", "3.2 MB" or "1.1 GB". */
fun Number.toFileSizeString(): String {
    val bytes = toLong()
    if (bytes < 1024) return "$bytes B"
    val units = listOf("KB", "MB", "GB", "TB")
    var value = bytes / 1024.0
    var unit = 0
    while (value >= 1024 && unit < units.size - 1) {
        value /= 1024
        unit++
    }
    return String.format(Locale.US, "%.1f %s", value, units[unit])
}
