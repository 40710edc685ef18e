/*
 * Class form of a navigation destination's content lambda that shows CreateMomentScreen with the
 * given NavHostController.
 */
package com.fenmetia.app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.fenmetia.app.ui.moments.CreateMomentScreen

internal class CreateMomentComposable(
    private val navController: NavHostController,
) : @Composable (androidx.compose.animation.AnimatedContentScope, androidx.navigation.NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: androidx.compose.animation.AnimatedContentScope,
        backStackEntry: androidx.navigation.NavBackStackEntry,
    ) {
        // The onPosted callback pops this entry, which returns to the screen beneath it on the
        // back stack.
        CreateMomentScreen(onPosted = { navController.popBackStack() })
    }
}
