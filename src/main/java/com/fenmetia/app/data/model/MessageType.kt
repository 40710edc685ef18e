/*
 * Pairs each message kind with the string used to look it up.
 */
package com.fenmetia.app.data.model

enum class MessageType(val value: String) {
    TEXT("text"),
    IMAGE("image"),
    FILE("file"),
    VOICE("voice"),
    VIDEO("video"),
    SYSTEM("system"),
    STICKER("sticker"),
    POLL("poll"),
    CONTACT_CARD("contact_card"),
    LOCATION("location");

    companion object {
        fun fromValue(value: String): MessageType {
            // The match is case-sensitive, so any unknown string, such as "Text", yields TEXT.
            return entries.find { it.value == value } ?: TEXT
        }
    }
}
