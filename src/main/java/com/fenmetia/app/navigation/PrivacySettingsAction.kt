/*
 * A no-argument function that pushes the privacy settings route onto the given controller's back
 * stack.
 */
package com.fenmetia.app.navigation

import androidx.navigation.NavHostController

/** 导航到隐私设置 */
internal class PrivacySettingsAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.PrivacySettings.route)
    }
}
