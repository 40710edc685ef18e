package com.fenmetia.app.ui.contacts

/** Starts an audio call to [userId]. */
internal class StartCallAction(
    private val vm: ContactDetailViewModel,
    private val userId: Int,
    private val onNavigateToCall: (callId: Int, conversationId: Int, contactName: String) -> Unit,
) : () -> Unit {
    /**
     * The false flag is the only difference from StartCallWithFlagAction and selects audio.
     */
    override fun invoke() = vm.startCall(userId, false, onNavigateToCall)
}
