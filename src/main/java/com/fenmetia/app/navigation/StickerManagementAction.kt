/*
 * A no-argument function that pushes the sticker management route onto the given controller's back
 * stack.
 */
package com.fenmetia.app.navigation

import androidx.navigation.NavHostController

/** 导航到表情管理 */
internal class StickerManagementAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.StickerManagement.route)
    }
}
