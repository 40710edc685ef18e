/*
 * A no-argument function that navigates to the login route after popping entries up to and
 * including destination id 0.
 */
package com.fenmetia.app.navigation

import androidx.navigation.NavHostController

/** 跳转到登录页并清空整个返回栈 */
internal class LoginAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.Login.route) {
            popUpTo(0) { inclusive = true }
        }
    }
}
