/*
 * Describes one ICE server: its URLs plus an optional username and credential.
 */
package com.fenmetia.app.data.model

data class IceServer(
    val urls: List<String> = emptyList(),
    val username: String? = null,
    val credential: String? = null
)
