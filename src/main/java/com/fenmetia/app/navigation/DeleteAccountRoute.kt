/*
 * Renders the delete account screen for a navigation destination, giving it two actions: back pops
 * one entry, and confirming deletion goes to login.
 */
package com.fenmetia.app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenmetia.app.ui.settings.DeleteAccountScreen

class DeleteAccountRoute(private val navController: NavHostController) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Confirmation uses DeleteAccountConfirm, whose LoginNavOptions pops inclusively rather
        // than returning to this screen.
        DeleteAccountScreen(onBack = DeleteAccountBack(navController), onConfirmDeletion = DeleteAccountConfirm(navController))
    }
}
