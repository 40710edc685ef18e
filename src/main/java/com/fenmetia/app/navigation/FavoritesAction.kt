/*
 * Navigates to the favorites route when invoked, pushing a new back stack entry.
 */
package com.fenmetia.app.navigation

import androidx.navigation.NavHostController

class FavoritesAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.Favorites.route)
    }
}
