/*
 * Maps moment visibility strings to enum constants.
 */
package com.fenmetia.app.data.model

enum class MomentVisibility(val value: String) {
    PUBLIC("public"),
    FRIENDS("friends"),
    PRIVATE("private");

    companion object {
        /**
         * Unknown strings default to PUBLIC.
         */
        fun fromValue(value: String): MomentVisibility = entries.find { it.value == value } ?: PUBLIC
    }
}
