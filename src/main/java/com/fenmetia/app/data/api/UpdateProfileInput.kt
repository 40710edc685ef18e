/*
 * Every field defaults to null, so callers set only the profile fields they mean to pass.
 */
package com.fenmetia.app.data.api

data class UpdateProfileInput(
    val name: String? = null,
    val avatar: String? = null,
    val bio: String? = null,
    val gender: String? = null,
    val region: String? = null
)
