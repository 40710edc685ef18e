package com.fenmetia.app.navigation

import androidx.navigation.NavHostController

class NavGraph2_29_3(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        // Pushes notification settings on top. Each call adds another back-stack entry.
        navController.navigate(Screen.NotificationSettings.route)
    }
}
