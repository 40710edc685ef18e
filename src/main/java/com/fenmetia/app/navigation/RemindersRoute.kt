/*
 * Renders the reminders screen for a navigation destination and passes it a back action that pops
 * the back stack; the scope and entry arguments are not read.
 */
package com.fenmetia.app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenmetia.app.ui.settings.RemindersScreen

class RemindersRoute(private val navController: NavHostController) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // A new RemindersBack is built each time this runs.
        RemindersScreen(onBack = RemindersBack(navController))
    }
}
