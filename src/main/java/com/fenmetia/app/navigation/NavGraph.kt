package com.fenmetia.app.navigation

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument

@Composable
fun NavGraph() {
    // One controller is remembered across recompositions and passed to every screen, so all
    // navigation shares a single back stack.
    val navController = rememberNavController()

    // 通话导航事件：收到通话信号后跳到通话页
    val callNavVm: CallNavViewModel = hiltViewModel()
    // The Unit key starts the collector once when NavGraph enters composition, and recomposition
    // does not restart it. Effects run after composition, so the graph that NavHost sets up below
    // is in place before the first navigate call.
    LaunchedEffect(Unit) {
        // Only the second element of each signal pair is read, as a JSON-like object holding the
        // conversation and call IDs.
        callNavVm.callSignal.collect { sig ->
            val data = sig.second
            // Both IDs go through Uri.encode so that a "/" or other reserved character in them
            // cannot split or corrupt a path segment. The four segments after the base route fill
            // conversationId, callId, callType and isIncoming, in the order the Call destination
            // declares them.
            val route = "${Screen.Call.route}/${Uri.encode(data.optString("conversationId"))}/${Uri.encode(data.optString("callId"))}/1/0"
            // launchSingleTop stops a repeated signal from stacking a second Call screen when Call
            // is already on top of the back stack.
            navController.navigate(route) { launchSingleTop = true }
        }
    }

    // Every launch starts at Login, and any screen that skips it must be reached by navigating
    // from here.
    NavHost(
        navController = navController,
        startDestination = Screen.Login.route
    ) {

        // -- Auth --
        composable(Screen.Login.route) {
            LoginScreen(navController = navController)
        }

        // The argument name must match the placeholder in the route string, or the value will not
        // be extracted from the path.
        composable(
            route = Screen.TwoFactor.route,
            arguments = listOf(navArgument("mfaToken") { type = NavType.StringType })
        ) {
            TwoFactorScreen(navController = navController)
        }

        // -- Chat --
        composable(Screen.ConversationList.route) {
            ConversationListScreen(navController = navController)
        }

        composable(
            route = Screen.Chat.route,
            arguments = listOf(navArgument("conversationId") { type = NavType.StringType })
        ) {
            ChatScreen(navController = navController)
        }

        // -- Contacts --
        composable(Screen.ContactList.route) {
            ContactListScreen(navController = navController)
        }

        composable(Screen.CreateGroup.route) {
            CreateGroupScreen(navController = navController)
        }

        composable(Screen.FriendRequests.route) {
            FriendRequestsScreen(navController = navController)
        }

        composable(Screen.AddContact.route) {
            AddContactScreen(navController = navController)
        }

        // userId is a path argument, so the caller must supply it in the route it navigates to.
        composable(
            route = Screen.ContactDetail.route,
            arguments = listOf(navArgument("userId") { type = NavType.StringType })
        ) {
            ContactDetailScreen(navController = navController)
        }

        // -- Group --
        composable(
            route = Screen.GroupSettings.route,
            arguments = listOf(navArgument("conversationId") { type = NavType.StringType })
        ) {
            GroupSettingsScreen(navController = navController)
        }

        composable(
            route = Screen.GroupMembers.route,
            arguments = listOf(navArgument("conversationId") { type = NavType.StringType })
        ) {
            GroupMembersScreen(navController = navController)
        }

        // -- Group Announcements --
        composable(
            route = Screen.GroupAnnouncement.route,
            arguments = listOf(navArgument("conversationId") { type = NavType.StringType })
        ) {
            GroupAnnouncementScreen(navController = navController)
        }

        // -- Call --
        composable(
            route = Screen.Call.route,
            arguments = listOf(
                navArgument("conversationId") { type = NavType.StringType },
                navArgument("callId") { type = NavType.StringType },
                navArgument("callType") { type = NavType.IntType },
                navArgument("isIncoming") { type = NavType.IntType }
            )
        ) {
            CallScreen(navController = navController)
        }

        // -- Moments --
        composable(Screen.Moments.route) {
            MomentsScreen(navController = navController)
        }

        composable(Screen.CreateMoment.route) {
            CreateMomentScreen(navController = navController)
        }

        // -- Profile --
        composable(Screen.Profile.route) {
            ProfileScreen(navController = navController)
        }

        composable(Screen.QRCode.route) {
            QRCodeScreen(navController = navController)
        }

        composable(Screen.ProfileEdit.route) {
            ProfileEditScreen(navController = navController)
        }

        composable(Screen.Settings.route) {
            SettingsScreen(navController = navController)
        }

        composable(Screen.PrivacySettings.route) {
            PrivacySettingsScreen(navController = navController)
        }

        composable(Screen.BlockedUsers.route) {
            BlockedUsersScreen(navController = navController)
        }

        composable(Screen.ChangePassword.route) {
            ChangePasswordScreen(navController = navController)
        }

        composable(Screen.DeleteAccount.route) {
            DeleteAccountScreen(navController = navController)
        }

        composable(Screen.NotificationSettings.route) {
            NotificationSettingsScreen(navController = navController)
        }

        // -- Favorites --
        composable(Screen.Favorites.route) {
            FavoritesScreen(navController = navController)
        }

        // -- Drafts --
        composable(Screen.Drafts.route) {
            DraftsScreen(navController = navController)
        }

        // -- Reminders --
        composable(Screen.Reminders.route) {
            RemindersScreen(navController = navController)
        }

        // -- Device Management --
        composable(Screen.DeviceManagement.route) {
            DeviceManagementScreen(navController = navController)
        }

        // -- Ban Appeal --
        composable(Screen.BanAppeal.route) {
            BanAppealScreen(navController = navController)
        }

        // -- Data Export --
        composable(Screen.DataExport.route) {
            DataExportScreen(navController = navController)
        }

        // -- Language --
        composable(Screen.LanguageSettings.route) {
            LanguageSettingsScreen(navController = navController)
        }

        // -- Storage --
        composable(Screen.StorageSettings.route) {
            StorageSettingsScreen(navController = navController)
        }

        // -- 2FA Management --
        composable(Screen.TwoFactorManagement.route) {
            TwoFactorManagementScreen(navController = navController)
        }

        // -- Teen Mode --
        composable(Screen.TeenMode.route) {
            TeenModeScreen(navController = navController)
        }

        // -- Group Invite Link --
        composable(
            route = Screen.GroupInviteLink.route,
            arguments = listOf(navArgument("conversationId") { type = NavType.StringType })
        ) {
            GroupInviteLinkScreen(navController = navController)
        }

        // -- Group Check-in --
        composable(
            route = Screen.GroupCheckin.route,
            arguments = listOf(
                navArgument("groupId") { type = NavType.StringType },
                navArgument("conversationId") { type = NavType.StringType }
            )
        ) {
            GroupCheckinScreen(navController = navController)
        }

        // -- Group Events --
        composable(
            route = Screen.GroupEvents.route,
            arguments = listOf(
                navArgument("groupId") { type = NavType.StringType },
                navArgument("conversationId") { type = NavType.StringType }
            )
        ) {
            GroupEventsScreen(navController = navController)
        }

        // -- Group Join Requests --
        composable(
            route = Screen.GroupJoinRequests.route,
            arguments = listOf(navArgument("conversationId") { type = NavType.StringType })
        ) {
            GroupJoinRequestsScreen(navController = navController)
        }

        // -- Group Role --
        composable(
            route = Screen.GroupRole.route,
            arguments = listOf(navArgument("conversationId") { type = NavType.StringType })
        ) {
            GroupRoleScreen(navController = navController)
        }

        // -- Export Chat --
        composable(
            route = Screen.ExportChat.route,
            arguments = listOf(navArgument("conversationId") { type = NavType.StringType })
        ) {
            ExportChatScreen(navController = navController)
        }

        // -- Search --
        composable(Screen.Search.route) {
            SearchScreen(navController = navController)
        }

        // -- Forgot Password --
        composable(Screen.ForgotPassword.route) {
            ForgotPasswordScreen(navController = navController)
        }

        // -- Contact Settings --
        composable(
            route = Screen.ContactSettings.route,
            arguments = listOf(navArgument("userId") { type = NavType.StringType })
        ) {
            ContactSettingsScreen(navController = navController)
        }

        // -- Mentions --
        composable(Screen.Mentions.route) {
            MentionsScreen(navController = navController)
        }

        // -- Sticker Management --
        composable(Screen.StickerManagement.route) {
            StickerManagementScreen(navController = navController)
        }

        // -- Help --
        composable(Screen.Help.route) {
            HelpScreen(navController = navController)
        }

        // -- Call History --
        composable(Screen.CallHistory.route) {
            CallHistoryScreen(navController = navController)
        }

        // -- Poll --
        composable(
            route = Screen.Poll.route,
            arguments = listOf(
                navArgument("conversationId") { type = NavType.StringType },
                navArgument("pollId") { type = NavType.StringType }
            )
        ) {
            PollScreen(navController = navController)
        }
    }
}
