/*
 * Sign-up payload where only username and password are required; contact, invite, verification and
 * device details may be null.
 */
package com.fenmetia.app.data.model

/**
 * Unless a caller overrides them, deviceType is sent as mobile and platform as android.
 */
data class RegisterRequest(
    val username: String,
    val password: String,
    val nickname: String? = null,
    val email: String? = null,
    val inviteCode: String? = null,
    val phone: String? = null,
    val smsCode: String? = null,
    val aliyunNumberAuthToken: String? = null,
    val deviceId: String? = null,
    val deviceName: String? = null,
    val deviceType: String? = "mobile",
    val platform: String? = "android"
)
