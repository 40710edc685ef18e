/*
 * A no-argument function that pushes the help route onto the controller's back stack.
 */
package com.fenmetia.app.navigation

import androidx.navigation.NavHostController

/** 导航到帮助 */
internal class HelpAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.Help.route)
    }
}
