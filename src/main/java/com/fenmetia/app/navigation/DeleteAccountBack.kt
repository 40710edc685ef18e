/*
 * Pops the top entry off the navigation back stack when invoked.
 */
package com.fenmetia.app.navigation

import androidx.navigation.NavHostController

class DeleteAccountBack(private val navController: NavHostController) : () -> Unit {

    override fun invoke() {
        navController.popBackStack()
    }
}
