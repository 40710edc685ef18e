/*
 * Shows the moments destination and turns each of its four navigation callbacks into a
 * NavHostController call, so the screen never holds the controller itself.
 */
package com.fenmetia.app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.fenmetia.app.ui.moments.MomentsScreen

internal class MomentsComposable(
    private val navController: NavHostController,
) : @Composable (androidx.compose.animation.AnimatedContentScope, androidx.navigation.NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: androidx.compose.animation.AnimatedContentScope,
        backStackEntry: androidx.navigation.NavBackStackEntry,
    ) {
        // Each callback sets launchSingleTop, so repeated taps do not push a duplicate of a
        // destination that is already on top.
        MomentsScreen(
            onOpenCreateMoment = {
                navController.navigate(Screen.CreateMoment.route) { launchSingleTop = true }
            },
            onNavigateToChats = {
                navController.navigate(Screen.ConversationList.route) {
                    // Pops the entries above an existing conversation list entry but keeps that
                    // entry, so going to chats reuses it instead of stacking another copy.
                    popUpTo(Screen.ConversationList.route) { inclusive = false }
                    launchSingleTop = true
                }
            },
            onNavigateToContacts = {
                navController.navigate(Screen.ContactList.route) { launchSingleTop = true }
            },
            onNavigateToProfile = {
                navController.navigate(Screen.Profile.route) { launchSingleTop = true }
            },
        )
    }
}
