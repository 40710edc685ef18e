package com.fenmetia.app.data.model

// Link preview - web page metadata
data class LinkPreview(
    val url: String? = null,
    val title: String? = null,
    val description: String? = null,
    val image: String? = null
)
