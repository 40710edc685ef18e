package com.fenmetia.app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenmetia.app.ui.auth.TwoFactorScreen

class NavGraph2_3(private val navController: NavHostController) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Navigation has already decoded the route argument once. A missing mfaToken argument
        // falls back to an empty token.
        val mfaToken = backStackEntry.arguments?.getString("mfaToken") ?: ""
        TwoFactorScreen(
            mfaToken,
            NavGraph2_3_1(navController),
            NavGraph2_3_2(navController)
        )
    }
}
