/*
 * Describes one poll voter; absent fields default to id 0 and a null name.
 */
package com.fenmetia.app.data.model

data class PollVoter(
    val userId: Int = 0,
    val userName: String? = null
)
