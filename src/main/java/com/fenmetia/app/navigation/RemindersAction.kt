/*
 * Navigates to the reminders route when invoked, pushing a new back stack entry.
 */
package com.fenmetia.app.navigation

import androidx.navigation.NavHostController

class RemindersAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.Reminders.route)
    }
}
