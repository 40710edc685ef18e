/*
 * On each reconnect event, fetches messages after the latest known seq and merges any that arrive.
 */
package com.fenmetia.app.ui.chat

import kotlinx.coroutines.flow.FlowCollector

/** Reconnect → sync missed messages */
internal class ReconnectSyncCollector(private val viewModel: ChatViewModel) : FlowCollector<Boolean> {
    /**
     * The emitted Boolean is not read; any value triggers a sync.
     */
    override suspend fun emit(value: Boolean) {
        // A latestSeq of 0 or less skips the sync.
        if (viewModel.latestSeq > 0) {
            // Failures are dropped silently, and an empty result causes no merge.
            viewModel.chatRepo.syncMessages(viewModel.conversationId, viewModel.latestSeq)
                .onSuccess { synced ->
                    if (synced.isNotEmpty()) viewModel.mergeIncoming(synced)
                }
        }
    }
}
