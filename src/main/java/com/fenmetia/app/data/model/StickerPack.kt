/*
 * Sticker pack whose stickers list may be null; stickerCount is a separate field, and isInstalled
 * defaults to false.
 */
package com.fenmetia.app.data.model

data class StickerPack(
    val id: Int = 0,
    val name: String = "",
    val coverUrl: String? = null,
    val author: String? = null,
    val description: String? = null,
    val stickers: List<Sticker>? = null,
    val stickerCount: Int = 0,
    val isInstalled: Boolean = false
)
