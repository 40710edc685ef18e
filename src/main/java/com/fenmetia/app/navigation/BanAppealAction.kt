/*
 * Navigates to the ban appeal route when invoked, pushing a new back stack entry.
 */
package com.fenmetia.app.navigation

import androidx.navigation.NavHostController

class BanAppealAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.BanAppeal.route)
    }
}
