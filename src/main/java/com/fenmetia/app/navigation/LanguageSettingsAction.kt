/*
 * A no-argument function that pushes the language settings route onto the given controller's back
 * stack.
 */
package com.fenmetia.app.navigation

import androidx.navigation.NavHostController

/** 导航到语言设置 */
internal class LanguageSettingsAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.LanguageSettings.route)
    }
}
