package com.fenmetia.app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenmetia.app.ui.settings.SettingsScreen

class NavGraph2_29(private val navController: NavHostController) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // SettingsScreen binds these callbacks by position. Swapping two entries silently wires a
        // settings action to the wrong destination, because every callback has the same type.
        SettingsScreen(
            NavGraph2_29_1(navController),
            NavGraph2_29_2(navController),
            NavGraph2_29_3(navController),
            NavGraph2_29_4(navController),
            NavGraph2_29_5(navController),
            NavGraph2_29_6(navController),
            NavGraph2_29_7(navController),
            NavGraph2_29_8(navController),
            NavGraph2_29_9(navController),
            NavGraph2_29_10(navController),
            NavGraph2_29_11(navController),
            NavGraph2_29_12(navController),
            NavGraph2_29_13(navController),
            NavGraph2_29_14(navController),
            NavGraph2_29_15(navController)
        )
    }
}
