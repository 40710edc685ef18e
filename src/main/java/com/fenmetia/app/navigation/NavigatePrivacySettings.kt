/*
 * Pushes privacy settings with no launch options, so repeated calls stack repeated entries.
 */
package com.fenmetia.app.navigation

import androidx.navigation.NavHostController

private class NavigatePrivacySettings(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.PrivacySettings.route)
    }
}
