package com.fenmetia.app.navigation

import androidx.navigation.NavHostController

class NavGraph2_29_9(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        // Pushes data export on top. Each call adds another back-stack entry.
        navController.navigate(Screen.DataExport.route)
    }
}
