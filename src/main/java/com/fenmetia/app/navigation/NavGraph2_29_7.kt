package com.fenmetia.app.navigation

import androidx.navigation.NavHostController

class NavGraph2_29_7(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        // Pushes device management on top. Each call adds another back-stack entry.
        navController.navigate(Screen.DeviceManagement.route)
    }
}
