/*
 * Holds one login session record; only id is required, and every other field defaults to null.
 */
package com.fenmetia.app.data.model

data class LoginSession(
    val id: Int,
    val deviceName: String? = null,
    val platform: String? = null,
    val ip: String? = null,
    val lastActiveAt: String? = null,
    val isCurrent: Boolean? = null,
    val createdAt: String? = null,
)
