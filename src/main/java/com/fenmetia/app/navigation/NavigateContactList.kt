/*
 * No-argument action that opens the contact list; launchSingleTop skips pushing it again when it
 * is already on top.
 */
package com.fenmetia.app.navigation

import androidx.navigation.NavHostController

internal class NavigateContactList(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.ContactList.route) { launchSingleTop = true }
    }
}
