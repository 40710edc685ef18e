/*
 * A menu action that hides the bubble menu by clearing showMenu, then calls onFavorite.
 */
package com.fenmetia.app.ui.chat

import androidx.compose.runtime.MutableState

internal class MessageBubbleFavoriteAction(
    private val onFavorite: () -> Unit,
    private val showMenu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showMenu.value = false
        onFavorite()
    }
}
