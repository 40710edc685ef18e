/*
 * Renders the privacy settings screen and hands it four navigation callbacks, all bound to the
 * same controller.
 */
package com.fenmetia.app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenmetia.app.ui.settings.PrivacySettingsScreen

class PrivacySettingsRoute(private val navController: NavHostController) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // All four arguments are plain callbacks passed by position, so swapping two still
        // compiles; keep the order back, change password, delete account, blocked users.
        PrivacySettingsScreen(
            PrivacySettingsBack(navController),
            ChangePasswordAction(navController),
            DeleteAccountAction(navController),
            BlockedUsersAction(navController)
        )
    }
}
