package com.fenmetia.app.navigation

import androidx.navigation.NavHostController

class LoginSuccessAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        // Removes the login screen from the back stack.
        navController.navigate(Screen.ConversationList.route) {
            // Inclusive pops Login and every entry above it, so Back cannot return there.
            popUpTo(Screen.Login.route) {
                inclusive = true
            }
        }
    }
}
