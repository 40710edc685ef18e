/*
 * Opens login with popUpTo(0) inclusive, so the back button cannot reach any earlier screen
 * afterwards.
 */
package com.fenmetia.app.navigation

import androidx.navigation.NavHostController

private class NavigateLogin(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.Login.route) {
            // Clear the whole back stack
            popUpTo(0) { inclusive = true }
        }
    }
}
