package com.fenmetia.app.data.model

// ─── 表情包 ───
data class Sticker(
    val id: Int = 0,
    val packId: Int = 0,
    val url: String = "",
    val name: String? = null,
    val emoji: String? = null
)
