/*
 * Opens the conversation list after popping the entries above an existing one, so that entry is
 * reused rather than duplicated.
 */
package com.fenmetia.app.navigation

import androidx.navigation.NavHostController

internal class NavigateConversationList(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.ConversationList.route) {
            popUpTo(Screen.ConversationList.route) { inclusive = false }
            launchSingleTop = true
        }
    }
}
