/*
 * Opens moments; launchSingleTop prevents a second copy when moments is already the top entry.
 */
package com.fenmetia.app.navigation

import androidx.navigation.NavHostController

internal class NavigateMoments(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.Moments.route) { launchSingleTop = true }
    }
}
