package com.fenmetia.app.ui.contacts

/** Starts a chat with [userId], then navigates to it. */
internal class StartChatAction(
    private val vm: ContactDetailViewModel,
    private val userId: Int,
    private val onNavigateToChat: (Int) -> Unit,
) : () -> Unit {
    /**
     * Navigation runs only inside the callback, so it waits for startChat to supply a conversation
     * id.
     */
    override fun invoke() = vm.startChat(userId) { conversationId -> onNavigateToChat(conversationId) }
}
