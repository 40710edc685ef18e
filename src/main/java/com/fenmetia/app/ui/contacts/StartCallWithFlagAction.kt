/*
 * Packages starting a call to one user, with its navigation callback, as a no-argument action.
 */
package com.fenmetia.app.ui.contacts

/** Starts a video call to [userId]. */
internal class StartCallWithFlagAction(
    private val vm: ContactDetailViewModel,
    private val userId: Int,
    private val onNavigateToCall: (conversationId: Int, callId: Int, callType: String) -> Unit,
) : () -> Unit {
    /**
     * Passes true where StartCallAction passes false, with the same callback.
     */
    override fun invoke() = vm.startCall(userId, true, onNavigateToCall)
}
