package com.fenmetia.app.data.model

// Login request body
data class LoginRequest(
    val username: String,
    val password: String,
    val deviceId: String? = null,
    val deviceName: String? = null,
    val deviceType: String? = "mobile",
    val platform: String? = "android"
)
