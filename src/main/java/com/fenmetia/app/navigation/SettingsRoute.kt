/*
 * Renders the settings screen, giving it one callback per entry it offers. Most are action objects
 * bound to the shared controller. Log out instead goes through the profile view model, which
 * receives a login action to run.
 */
package com.fenmetia.app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenmetia.app.ui.profile.ProfileVM
import com.fenmetia.app.ui.settings.SettingsScreen

class SettingsRoute(private val navController: NavHostController) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // hiltViewModel scopes the view model to this back stack entry, so it survives
        // recomposition and is cleared once the destination is popped.
        val profileVm: ProfileVM = hiltViewModel()
        // The screen matches these fifteen callbacks to its parameters by position, so their order
        // here decides which tap leads where.
        SettingsScreen(
            BackAction(navController),
            PrivacySettingsAction(navController),
            NotificationSettingsAction(navController),
            FavoritesAction(navController),
            DraftsAction(navController),
            RemindersAction(navController),
            DeviceManagementAction(navController),
            BanAppealAction(navController),
            DataExportAction(navController),
            LanguageSettingsAction(navController),
            StorageSettingsAction(navController),
            TeenModeAction(navController),
            StickerManagementAction(navController),
            HelpAction(navController),
            // Log out ends the session (server, token, cached user, socket) before going to login.
            { profileVm.logout(LoginAction(navController)) }
        )
    }
}
