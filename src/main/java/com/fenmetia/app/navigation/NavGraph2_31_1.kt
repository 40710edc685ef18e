package com.fenmetia.app.navigation

import androidx.navigation.NavHostController

class NavGraph2_31_1(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        // Returns to the entry below the blocked users screen, usually privacy settings.
        navController.popBackStack()
    }
}
