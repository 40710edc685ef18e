/*
 * Renders the profile screen as a navigation destination and maps each of its fifteen callbacks to
 * a push of one fixed route on the shared controller. None of the callbacks pops the stack, so
 * this entry stays beneath whichever screen it opens.
 */
package com.fenmetia.app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenmetia.app.ui.profile.ProfileScreen

/**
 * 个人页目的地
 */
internal class ProfileDestination(
    private val navController: NavHostController
) {
    /**
     * Declared as an extension on the animated content scope so it can be called inside a
     * composable route block; the back-stack entry parameter matches that block's signature.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        // onMyQRCode and onQRCode both push the same QR code route, so either entry point reaches
        // the one screen.
        ProfileScreen(
            onMyQRCode = { navController.navigate(Screen.QRCode.route) },
            onEditProfile = { navController.navigate(Screen.ProfileEdit.route) },
            onQRCode = { navController.navigate(Screen.QRCode.route) },
            onFavorites = { navController.navigate(Screen.Favorites.route) },
            onTwoFactorAuth = { navController.navigate(Screen.TwoFactorManagement.route) },
            onDeviceManagement = { navController.navigate(Screen.DeviceManagement.route) },
            onMoments = { navController.navigate(Screen.Moments.route) },
            onSettings = { navController.navigate(Screen.Settings.route) },
            onNotificationSettings = { navController.navigate(Screen.NotificationSettings.route) },
            onPrivacySettings = { navController.navigate(Screen.PrivacySettings.route) },
            onLanguageSettings = { navController.navigate(Screen.LanguageSettings.route) },
            onStorageSettings = { navController.navigate(Screen.StorageSettings.route) },
            onTeenMode = { navController.navigate(Screen.TeenMode.route) },
            onStickerManagement = { navController.navigate(Screen.StickerManagement.route) },
            onHelp = { navController.navigate(Screen.Help.route) }
        )
    }
}
