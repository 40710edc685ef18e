/*
 * Pops the top back stack entry, serving as the privacy settings screen's back callback.
 */
package com.fenmetia.app.navigation

import androidx.navigation.NavHostController

class PrivacySettingsBack(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
