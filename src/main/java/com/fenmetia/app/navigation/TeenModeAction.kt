/*
 * A no-argument function that pushes the teen mode route onto the given controller's back stack.
 */
package com.fenmetia.app.navigation

import androidx.navigation.NavHostController

/** 导航到青少年模式 */
internal class TeenModeAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.TeenMode.route)
    }
}
