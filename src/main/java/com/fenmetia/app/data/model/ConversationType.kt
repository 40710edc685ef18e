/*
 * Maps stored conversation type strings to enum values; any unmatched string, including empty,
 * yields PRIVATE.
 */
package com.fenmetia.app.data.model

enum class ConversationType(val value: String) {
    PRIVATE("private"),
    GROUP("group");
    companion object {
        fun fromValue(value: String): ConversationType {
            return entries.firstOrNull { it.value == value } ?: PRIVATE
        }
    }
}
