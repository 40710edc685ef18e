/*
 * A no-argument function that pops the top entry off the controller's back stack.
 */
package com.fenmetia.app.navigation

import androidx.navigation.NavHostController

/** 返回上一页 */
internal class BackAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
