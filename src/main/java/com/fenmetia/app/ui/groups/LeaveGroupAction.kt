/*
 * Click handler that calls viewModel.leave for its conversation id, passing onBack along.
 */
package com.fenmetia.app.ui.groups

internal class LeaveGroupAction(private val viewModel: GroupSettingsViewModel, private val conversationId: Int, private val onBack: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        this.viewModel.leave(this.conversationId, this.onBack)
    }
}
