package com.fenmetia.app.navigation

import androidx.navigation.NavHostController

/**
 * Pops the top back stack entry, serving as the two-factor screen's back callback.
 */
class TwoFactorBack(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
