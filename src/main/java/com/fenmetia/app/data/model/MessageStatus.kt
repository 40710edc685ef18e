/*
 * Pairs each message status with its string form for lookup.
 */
package com.fenmetia.app.data.model

enum class MessageStatus(val value: String) {
    SENDING("sending"),
    SENT("sent"),
    DELIVERED("delivered"),
    READ("read"),
    REVOKED("revoked"),
    FAILED("failed");

    companion object {
        fun fromValue(value: String): MessageStatus {
            // Unmatched or differently cased strings become SENT.
            return entries.find { it.value == value } ?: SENT
        }
    }
}
