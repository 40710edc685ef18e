/*
 * Response payload of listComments, holding the comments as a list.
 */
package com.fenmetia.app.data.api

import com.fenmetia.app.data.model.MomentComment

data class MomentCommentListResult(
    val comments: List<MomentComment>,
)
