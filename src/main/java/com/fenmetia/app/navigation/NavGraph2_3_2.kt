package com.fenmetia.app.navigation

import androidx.navigation.NavHostController

class NavGraph2_3_2(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        // Leaves two-factor for whichever entry sits directly below it.
        navController.popBackStack()
    }
}
