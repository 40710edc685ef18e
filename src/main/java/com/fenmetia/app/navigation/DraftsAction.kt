/*
 * Navigates to the drafts route when invoked, pushing a new back stack entry.
 */
package com.fenmetia.app.navigation

import androidx.navigation.NavHostController

class DraftsAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.Drafts.route)
    }
}
