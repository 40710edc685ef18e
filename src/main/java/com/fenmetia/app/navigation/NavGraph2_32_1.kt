/*
 * Pops the top back stack entry when invoked, returning to the previous destination.
 */
package com.fenmetia.app.navigation

import androidx.navigation.NavHostController

class NavGraph2_32_1(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
