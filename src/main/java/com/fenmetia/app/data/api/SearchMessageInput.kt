/*
 * A search keyword, with conversationId and limit both optional and null unless set.
 */
package com.fenmetia.app.data.api

data class SearchMessageInput(
    val keyword: String,
    val conversationId: Int? = null,
    val limit: Int? = null
)
