package com.fenmetia.app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenmetia.app.ui.auth.TwoFactorScreen
import java.net.URLDecoder

class NavGraph2_3(private val navController: NavHostController) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The token arrives URL-encoded in the route argument.
        val rawToken = backStackEntry.arguments?.getString("mfaToken") ?: ""
        // URLDecoder also turns a '+' into a space. A missing mfaToken argument falls back to an
        // empty string and decodes to an empty token.
        val mfaToken = URLDecoder.decode(rawToken, "UTF-8")
        TwoFactorScreen(
            mfaToken,
            NavGraph2_3_1(navController),
            NavGraph2_3_2(navController)
        )
    }
}
