/*
 * Renders the blocked users screen for its destination and gives it a back callback that pops the
 * stack.
 */
package com.fenmetia.app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenmetia.app.ui.settings.BlockedUsersScreen

class BlockedUsersRoute(private val navController: NavHostController) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // A new BlockedUsersBack is built on each recomposition, but it holds only the controller,
        // so every instance behaves alike.
        BlockedUsersScreen(BlockedUsersBack(navController))
    }
}
