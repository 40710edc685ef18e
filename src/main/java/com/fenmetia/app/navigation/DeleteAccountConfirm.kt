/*
 * Navigates to the login route with LoginNavOptions, so the back stack is popped first.
 */
package com.fenmetia.app.navigation

import androidx.navigation.NavHostController

class DeleteAccountConfirm(private val navController: NavHostController) : () -> Unit {

    override fun invoke() {
        navController.navigate(Screen.Login.route, LoginNavOptions)
    }
}
