package com.fenmetia.app.ui.contacts

import androidx.compose.runtime.MutableState

/** Closes the delete dialog, then deletes the contact and navigates back. */
internal class DeleteContactAction(
    private val vm: ContactDetailViewModel,
    private val userId: Int,
    private val showDeleteDialog: MutableState<Boolean>,
    private val onNavigateBack: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Closing first hides the dialog even if deletion never calls back.
        showDeleteDialog.value = false
        // Going back is left to deleteContact's callback.
        vm.deleteContact(userId, NavigateBackAction(onNavigateBack))
    }
}
