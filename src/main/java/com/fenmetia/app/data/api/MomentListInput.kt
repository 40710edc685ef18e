/*
 * Paging input for moments, defaulting to page 1 and limit 20.
 */
package com.fenmetia.app.data.api

data class MomentListInput(
    val page: Int = 1,
    val limit: Int = 20,
)
