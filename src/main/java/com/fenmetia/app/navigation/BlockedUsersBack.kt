/*
 * Pops the top back stack entry, serving as the blocked users screen's back callback.
 */
package com.fenmetia.app.navigation

import androidx.navigation.NavHostController

class BlockedUsersBack(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
