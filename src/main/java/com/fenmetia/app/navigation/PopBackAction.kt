/*
 * Function object that pops the top back stack entry when invoked and ignores the Boolean result.
 */
package com.fenmetia.app.navigation

import androidx.navigation.NavHostController

internal class PopBackAction(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
