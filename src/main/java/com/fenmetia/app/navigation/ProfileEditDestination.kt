/*
 * Hosts the profile edit screen as a destination. Its only callback pops the back stack, which
 * returns to whichever screen pushed it, such as the profile page.
 */
package com.fenmetia.app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenmetia.app.ui.profile.ProfileEditScreen

internal class ProfileEditDestination(
    private val navController: NavHostController
) {
    @Composable
    operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        ProfileEditScreen(
            onBack = { navController.popBackStack() }
        )
    }
}
