/*
 * A no-argument function that pushes the storage settings route onto the given controller's back
 * stack.
 */
package com.fenmetia.app.navigation

import androidx.navigation.NavHostController

/** 导航到存储设置 */
internal class StorageSettingsAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.StorageSettings.route)
    }
}
