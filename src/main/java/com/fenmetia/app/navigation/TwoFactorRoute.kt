package com.fenmetia.app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenmetia.app.ui.auth.TwoFactorScreen

class TwoFactorRoute(private val navController: NavHostController) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Navigation has already decoded the route argument once. A missing mfaToken argument
        // falls back to an empty token.
        val mfaToken = backStackEntry.arguments?.getString("mfaToken") ?: ""
        TwoFactorScreen(
            mfaToken,
            LoginSuccessAction(navController),
            TwoFactorBack(navController)
        )
    }
}
