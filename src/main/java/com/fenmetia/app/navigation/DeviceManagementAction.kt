/*
 * Navigates to the device management route when invoked, pushing a new back stack entry.
 */
package com.fenmetia.app.navigation

import androidx.navigation.NavHostController

class DeviceManagementAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.DeviceManagement.route)
    }
}
