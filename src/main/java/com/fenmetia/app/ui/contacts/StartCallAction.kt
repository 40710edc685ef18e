/*
 * Packages starting a call to one user, with its navigation callback, as a no-argument action.
 */
package com.fenmetia.app.ui.contacts

/** Starts an audio call to [userId]. */
internal class StartCallAction(
    private val vm: ContactDetailViewModel,
    private val userId: Int,
    private val onNavigateToCall: (conversationId: Int, callId: Int, callType: String) -> Unit,
) : () -> Unit {
    /**
     * Passing false is the only difference from StartCallWithFlagAction.
     */
    override fun invoke() = vm.startCall(userId, false, onNavigateToCall)
}
