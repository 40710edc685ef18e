/*
 * Sync request for one conversation; sinceSeq defaults to 0 and limit to 100.
 */
package com.fenmetia.app.data.api

data class SyncInput(val conversationId: Int, val sinceSeq: Int = 0, val limit: Int = 100)
