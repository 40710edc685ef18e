/*
 * Carries the contact settings screen's state; remarkDirty holds while nickname differs from
 * initialNickname, and convReady only once conversationId is non-null.
 */
package com.fenmetia.app.ui.contacts

data class ContactSettingsUiState(
    val loading: Boolean = true,
    val nickname: String = "",
    val initialNickname: String = "",
    val savingRemark: Boolean = false,
    val conversationId: Int? = null,
    val isMuted: Boolean = false,
    val isPinned: Boolean = false,
    val toast: String? = null,
) {
    val remarkDirty: Boolean get() = nickname != initialNickname
    val convReady: Boolean get() = conversationId != null
}
