/*
 * Sets up the app's Compose navigation: one NavController hosts every screen, starting at login,
 * and each destination's callbacks move between screens by building route strings with the Screen
 * createRoute helpers. Two effects run beside the host. One collects call signals from a Hilt
 * ViewModel and pushes an incoming Call screen for each invite. The other waits until the
 * conversation list is on top of the back stack, then opens a route handed in from a call push.
 * Route arguments are read from each back stack entry's bundle, with 0, "audio" or false used when
 * a value is missing. Many destinations hand work to helper objects built from the same
 * controller.
 */
package com.fenmetia.app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.fenmetia.app.ui.auth.ForgotPasswordScreen
import com.fenmetia.app.ui.auth.LoginScreen
import com.fenmetia.app.ui.auth.RegisterScreen
import com.fenmetia.app.ui.calls.CallHistoryScreen
import com.fenmetia.app.ui.calls.CallScreen
import com.fenmetia.app.ui.chat.ChatScreen
import com.fenmetia.app.ui.chat.ConversationListScreen
import com.fenmetia.app.ui.contacts.AddContactScreen
import com.fenmetia.app.ui.contacts.ContactDetailScreen
import com.fenmetia.app.ui.contacts.ContactListScreen
import com.fenmetia.app.ui.contacts.ContactSettingsScreen
import com.fenmetia.app.ui.contacts.CreateGroupScreen
import com.fenmetia.app.ui.contacts.FriendRequestsScreen
import com.fenmetia.app.ui.groups.GroupAnnouncementScreen
import com.fenmetia.app.ui.groups.GroupCheckinScreen
import com.fenmetia.app.ui.groups.GroupEventsScreen
import com.fenmetia.app.ui.groups.GroupInviteLinkScreen
import com.fenmetia.app.ui.groups.GroupJoinRequestsScreen
import com.fenmetia.app.ui.groups.GroupMembersScreen
import com.fenmetia.app.ui.groups.GroupRoleScreen
import com.fenmetia.app.ui.groups.GroupSettingsScreen
import com.fenmetia.app.ui.groups.GroupSettingsViewModel
import com.fenmetia.app.ui.chat.MentionsScreen
import com.fenmetia.app.ui.chat.PollScreen
import com.fenmetia.app.ui.search.SearchScreen
import com.fenmetia.app.ui.settings.ExportChatScreen
import com.fenmetia.app.ui.settings.DataExportScreen
import com.fenmetia.app.ui.settings.TwoFactorManagementScreen
import com.fenmetia.app.ui.settings.HelpScreen
import com.fenmetia.app.ui.settings.LanguageSettingsScreen
import com.fenmetia.app.ui.settings.StorageSettingsScreen
import com.fenmetia.app.ui.settings.TeenModeScreen
import com.fenmetia.app.ui.stickers.StickerManagementScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * incomingCall is a full route string that is passed straight to navigate; the default null means
 * there is no pending call screen to open.
 */
@Composable
fun NavGraph(incomingCall: String? = null) {
    // The controller is remembered across recompositions, and every lambda below captures this one
    // instance, so the effects and all screens act on the same back stack.
    val navController = rememberNavController()

    // 通话导航事件：收到通话信号后跳到通话页
    val callNavVm: CallNavViewModel = hiltViewModel()
    // Keyed on Unit, this effect starts once when NavGraph enters composition and is not restarted
    // by recomposition. The collection runs until NavGraph leaves composition, and is cancelled
    // then.
    LaunchedEffect(Unit) {
        // Only an invite opens the call screen, as incoming; the other call_* signals belong to
        // the call screen already open.
        callNavVm.callSignal.collect { (type, data) ->
            if (type != "call_invite") return@collect
            // For an invite carrying conversationId 5 and callId 12 but no callType, this builds
            // Call's route with 5, 12, "audio" and true. The true marks the call as incoming.
            // Outgoing calls started from Chat and ContactDetail pass false.
            val route = Screen.Call.createRoute(
                data.optInt("conversationId"), data.optInt("callId"), data.optString("callType", "audio"), true
            )
            // launchSingleTop stops a repeated signal from stacking a second Call screen when Call
            // is already on top of the back stack. Signals come from the socket's threads.
            withContext(Dispatchers.Main) { navController.navigate(route) { launchSingleTop = true } }
        }
    }
    // A call push's screen (MainActivity's extras) opens once logged in, over the conversation list.
    LaunchedEffect(incomingCall) {
        // With no pending route the effect ends at once. Because the effect is keyed on
        // incomingCall, a new value cancels any wait still running and starts over.
        if (incomingCall == null) return@LaunchedEffect
        // first suspends until the current entry is the conversation list. While the user is still
        // on Login, Register or TwoFactor, the call route stays pending. If that screen is never
        // reached, the navigate below never runs. No dispatcher switch is needed here, since the
        // effect runs in the composition's main-thread context.
        navController.currentBackStackEntryFlow.first { it.destination.route == Screen.ConversationList.route }
        // launchSingleTop keeps a second copy off the stack when the same route is already on top,
        // for example if the invite signal above has already opened it.
        navController.navigate(incomingCall) { launchSingleTop = true }
    }

    // Login is the start destination, so every new controller begins there. The conversation list,
    // which the pending-call effect waits for, is reached only by navigating onward from it.
    NavHost(
        navController = navController,
        startDestination = Screen.Login.route
    ) {

        // -- Auth --
        composable(Screen.Login.route) {
            // Success and the MFA branch leave Login by different paths. The MFA token becomes
            // part of the TwoFactor route, while success goes through LoginSuccessAction, the same
            // object Register uses once an account is created.
            LoginScreen(
                onLoginSuccess = LoginSuccessAction(navController),
                onMfaRequired = { token -> navController.navigate(Screen.TwoFactor.createRoute(token)) },
                onRegisterClick = { navController.navigate(Screen.Register.route) },
                onForgotPasswordClick = { navController.navigate(Screen.ForgotPassword.route) },
            )
        }

        composable(Screen.Register.route) {
            // Register reuses LoginSuccessAction, so a new account lands wherever a normal login
            // would.
            RegisterScreen(onBack = BackAction(navController), onRegistered = LoginSuccessAction(navController))
        }

        // mfaToken is declared as a string argument, so the token given to onMfaRequired reaches
        // this entry. The TwoFactorRoute object is then called with the content scope and the
        // entry.
        composable(
            route = Screen.TwoFactor.route,
            arguments = listOf(navArgument("mfaToken") { type = NavType.StringType })
        ) { entry -> TwoFactorRoute(navController)(this, entry) }

        composable(Screen.ForgotPassword.route) {
            ForgotPasswordScreen(onBack = BackAction(navController))
        }

        // -- Chat --
        composable(Screen.ConversationList.route) {
            // Among the tab callbacks, Contacts and Moments go through helper objects, while
            // Profile uses a plain navigate to its fixed route.
            ConversationListScreen(
                onConversationClick = { id -> navController.navigate(Screen.Chat.createRoute(id)) },
                onSearchClick = { navController.navigate(Screen.Search.route) },
                onMentionsClick = { navController.navigate(Screen.Mentions.route) },
                onTabContacts = NavigateContactList(navController),
                onTabMoments = NavigateMoments(navController),
                onTabProfile = { navController.navigate(Screen.Profile.route) },
            )
        }

        // conversationId is declared IntType. If the bundle lacks it, 0 is used. The same id is
        // reused below to build the GroupSettings route.
        composable(
            route = Screen.Chat.route,
            arguments = listOf(navArgument("conversationId") { type = NavType.IntType })
        ) { entry ->
            val conversationId = entry.arguments?.getInt("conversationId") ?: 0
            // ChatScreen's call callback hands over callId first, so here the values are put back
            // into createRoute's conversation-first order. Back pops directly instead of going
            // through BackAction.
            ChatScreen(
                conversationId = conversationId,
                onBack = { navController.popBackStack() },
                onGroupSettings = { navController.navigate(Screen.GroupSettings.createRoute(conversationId)) },
                onNavigateToCall = { callId, convId, callType ->
                    navController.navigate(Screen.Call.createRoute(convId, callId, callType, false))
                },
                onExport = { id -> navController.navigate(Screen.ExportChat.createRoute(id)) },
                onCreatePoll = { id -> navController.navigate(Screen.Poll.createRoute(id)) },
                onPrivateSettings = { userId -> navController.navigate(Screen.ContactSettings.createRoute(userId)) },
                onOpenPoll = { id, pollId -> navController.navigate(Screen.Poll.createRoute(id, pollId)) },
            )
        }

        // -- Export Chat --
        composable(
            route = Screen.ExportChat.route,
            arguments = listOf(navArgument("conversationId") { type = NavType.IntType })
        ) {
            ExportChatScreen(onBack = BackAction(navController))
        }

        // -- Search --
        composable(Screen.Search.route) {
            // A user result opens that user's detail page. A message result opens the chat for the
            // conversation id it carries.
            SearchScreen(
                onBack = BackAction(navController),
                onUserClick = { userId -> navController.navigate(Screen.ContactDetail.createRoute(userId)) },
                onMessageClick = { id -> navController.navigate(Screen.Chat.createRoute(id)) },
            )
        }

        // -- Mentions --
        composable(Screen.Mentions.route) {
            // A mention opens Chat with the conversation id given by the screen.
            MentionsScreen(
                onBack = BackAction(navController),
                onOpenChat = { id -> navController.navigate(Screen.Chat.createRoute(id)) },
            )
        }

        // -- Poll --
        composable(
            route = Screen.Poll.route,
            arguments = listOf(
                navArgument("conversationId") { type = NavType.IntType },
                navArgument("pollId") { type = NavType.IntType }
            )
        ) { entry ->
            PollScreen(
                conversationId = entry.arguments?.getInt("conversationId") ?: 0,
                pollId = entry.arguments?.getInt("pollId") ?: 0,
                onNavigateBack = BackAction(navController),
            )
        }

        // -- Contacts --
        composable(Screen.ContactList.route) {
            // Back here goes through PopBackAction, not the BackAction used elsewhere. The
            // messages tab goes through NavigateConversationList.
            ContactListScreen(
                onBack = PopBackAction(navController),
                onContactClick = { userId -> navController.navigate(Screen.ContactDetail.createRoute(userId)) },
                onFriendRequestsClick = { navController.navigate(Screen.FriendRequests.route) },
                onAddContactClick = { navController.navigate(Screen.AddContact.route) },
                onCreateGroupClick = { navController.navigate(Screen.CreateGroup.route) },
                onCallHistoryClick = { navController.navigate(Screen.CallHistory.route) },
                onTabMessages = NavigateConversationList(navController),
                onTabMoments = NavigateMoments(navController),
                onTabProfile = { navController.navigate(Screen.Profile.route) },
            )
        }

        composable(Screen.CreateGroup.route) {
            // popUpTo with inclusive removes CreateGroup as the chat is pushed. For example, a
            // stack of ContactList then CreateGroup becomes ContactList then Chat(id), so Back
            // from the new chat skips the creation form.
            CreateGroupScreen(
                onBack = BackAction(navController),
                // The new group chat takes the place of this screen.
                onCreated = { id ->
                    navController.navigate(Screen.Chat.createRoute(id)) { popUpTo(Screen.CreateGroup.route) { inclusive = true } }
                },
            )
        }

        composable(Screen.FriendRequests.route) {
            FriendRequestsScreen(onBack = BackAction(navController))
        }

        composable(Screen.AddContact.route) {
            AddContactScreen(onNavigateBack = BackAction(navController))
        }

        composable(
            route = Screen.ContactDetail.route,
            arguments = listOf(navArgument("userId") { type = NavType.IntType })
        ) { entry ->
            val userId = entry.arguments?.getInt("userId") ?: 0
            // Unlike Chat, this screen's call callback already passes the conversation id first,
            // so the values go into createRoute in the order received. The settings route reuses
            // the userId read from this entry.
            ContactDetailScreen(
                userId = userId,
                onNavigateBack = BackAction(navController),
                onNavigateToChat = { id -> navController.navigate(Screen.Chat.createRoute(id)) },
                onNavigateToCall = { convId, callId, callType ->
                    navController.navigate(Screen.Call.createRoute(convId, callId, callType, false))
                },
                onSettings = { navController.navigate(Screen.ContactSettings.createRoute(userId)) },
            )
        }

        // A missing userId falls back to 0, as on the detail route.
        composable(
            route = Screen.ContactSettings.route,
            arguments = listOf(navArgument("userId") { type = NavType.IntType })
        ) { entry ->
            ContactSettingsScreen(userId = entry.arguments?.getInt("userId") ?: 0, onBack = BackAction(navController))
        }

        // -- Call --
        composable(
            route = Screen.Call.route,
            arguments = listOf(
                navArgument("conversationId") { type = NavType.IntType },
                navArgument("callId") { type = NavType.IntType },
                navArgument("callType") { type = NavType.StringType },
                navArgument("isIncoming") { type = NavType.BoolType }
            )
        ) { entry ->
            val args = entry.arguments
            // Both incoming invites and outgoing calls reach this entry, and isIncoming is what
            // tells them apart. Missing values fall back to ids of 0, an audio call and outgoing.
            CallScreen(
                conversationId = args?.getInt("conversationId") ?: 0,
                callId = args?.getInt("callId") ?: 0,
                callType = args?.getString("callType") ?: "audio",
                isIncoming = args?.getBoolean("isIncoming") ?: false,
                onNavigateBack = BackAction(navController),
            )
        }

        // -- Call History --
        composable(Screen.CallHistory.route) {
            // CallHistoryScreen gets only a back callback; the list's ContactList entry point is
            // its only way in here.
            CallHistoryScreen(onBack = BackAction(navController))
        }

        // -- Group --
        composable(
            route = Screen.GroupSettings.route,
            arguments = listOf(navArgument("conversationId") { type = NavType.IntType })
        ) { entry ->
            val conversationId = entry.arguments?.getInt("conversationId") ?: 0
            // The screen's own ViewModel (same entry): check-in and events take the group's id.
            val vm: GroupSettingsViewModel = hiltViewModel()
            // groupId is a lambda, so the group id is read on click, not when the screen is
            // composed. A click made before the ViewModel holds a group builds the check-in or
            // events route with groupId 0.
            val groupId = { vm.group.value?.id ?: 0 }
            // Passing vm makes the screen use the same instance whose group the lambdas read.
            // Check-in and events routes take both the group id and the conversation id. Every
            // other group route takes only the conversation id.
            GroupSettingsScreen(
                conversationId = conversationId,
                onBack = BackAction(navController),
                onAnnouncementClick = { navController.navigate(Screen.GroupAnnouncement.createRoute(conversationId)) },
                onMembersClick = { navController.navigate(Screen.GroupMembers.createRoute(conversationId)) },
                onInviteLinkClick = { navController.navigate(Screen.GroupInviteLink.createRoute(conversationId)) },
                onCheckinClick = { navController.navigate(Screen.GroupCheckin.createRoute(groupId(), conversationId)) },
                onEventsClick = { navController.navigate(Screen.GroupEvents.createRoute(groupId(), conversationId)) },
                onJoinRequestsClick = { navController.navigate(Screen.GroupJoinRequests.createRoute(conversationId)) },
                onRoleManagementClick = { navController.navigate(Screen.GroupRole.createRoute(conversationId)) },
                viewModel = vm,
            )
        }

        // Members, announcements, invite links, join requests and roles are all keyed by the
        // conversation id passed on from GroupSettings.
        composable(
            route = Screen.GroupMembers.route,
            arguments = listOf(navArgument("conversationId") { type = NavType.IntType })
        ) { entry ->
            GroupMembersScreen(conversationId = entry.arguments?.getInt("conversationId") ?: 0, onBack = BackAction(navController))
        }

        // -- Group Announcements --
        composable(
            route = Screen.GroupAnnouncement.route,
            arguments = listOf(navArgument("conversationId") { type = NavType.IntType })
        ) { entry ->
            GroupAnnouncementScreen(conversationId = entry.arguments?.getInt("conversationId") ?: 0, onBack = BackAction(navController))
        }

        // -- Group Invite Link --
        composable(
            route = Screen.GroupInviteLink.route,
            arguments = listOf(navArgument("conversationId") { type = NavType.IntType })
        ) {
            GroupInviteLinkScreen(onBack = BackAction(navController))
        }

        // -- Group Check-in --
        composable(
            route = Screen.GroupCheckin.route,
            arguments = listOf(
                navArgument("groupId") { type = NavType.IntType },
                navArgument("conversationId") { type = NavType.IntType }
            )
        ) {
            // Both ids in this route are filled in by GroupSettings, where groupId can be 0 if its
            // group had not loaded yet.
            GroupCheckinScreen(onBack = BackAction(navController))
        }

        // -- Group Events --
        composable(
            route = Screen.GroupEvents.route,
            arguments = listOf(
                navArgument("groupId") { type = NavType.IntType },
                navArgument("conversationId") { type = NavType.IntType }
            )
        ) {
            // Events uses the same two-id route shape as check-in, with the ids coming from the
            // same GroupSettings lambdas.
            GroupEventsScreen(onBack = BackAction(navController))
        }

        // -- Group Join Requests --
        composable(
            route = Screen.GroupJoinRequests.route,
            arguments = listOf(navArgument("conversationId") { type = NavType.IntType })
        ) {
            GroupJoinRequestsScreen(onBack = BackAction(navController))
        }

        // -- Group Role --
        composable(
            route = Screen.GroupRole.route,
            arguments = listOf(navArgument("conversationId") { type = NavType.IntType })
        ) {
            GroupRoleScreen(onBack = BackAction(navController))
        }

        // -- Profile --
        composable(Screen.Profile.route) { entry -> with(ProfileDestination(navController)) { invoke(entry) } }
        // Each profile destination object is built from the shared controller on every composition
        // of its entry. with makes that object the receiver, so its invoke runs on the entry.
        composable(Screen.ProfileEdit.route) { entry -> with(ProfileEditDestination(navController)) { invoke(entry) } }
        composable(Screen.QRCode.route) { entry -> with(QRCodeDestination(navController)) { invoke(entry) } }

        // -- Settings --
        composable(Screen.Settings.route) { entry -> SettingsRoute(navController)(this, entry) }
        // Settings routes are objects that are called like functions with the content scope and
        // the entry. Screens that need only a back callback are composed inline instead, as on the
        // lines that follow.
        composable(Screen.PrivacySettings.route) { entry -> PrivacySettingsRoute(navController)(this, entry) }
        composable(Screen.BlockedUsers.route) { entry -> BlockedUsersRoute(navController)(this, entry) }
        composable(Screen.ChangePassword.route) { entry -> ChangePasswordRoute(navController)(this, entry) }
        composable(Screen.DeleteAccount.route) { entry -> DeleteAccountRoute(navController)(this, entry) }
        composable(Screen.DeviceManagement.route) { entry -> DeviceManagementRoute(navController)(this, entry) }
        composable(Screen.BanAppeal.route) { entry -> BanAppealRoute(navController)(this, entry) }
        // This management screen takes no route argument, unlike the login-time TwoFactor route,
        // which needs an mfaToken.
        composable(Screen.TwoFactorManagement.route) { TwoFactorManagementScreen(onBack = BackAction(navController)) }
        composable(Screen.DataExport.route) { DataExportScreen(onBack = BackAction(navController)) }
        composable(Screen.NotificationSettings.route) { entry -> NotificationSettingsRoute(navController)(this, entry) }
        composable(Screen.Favorites.route) { entry -> FavoritesRoute(navController)(this, entry) }
        composable(Screen.Drafts.route) { entry -> DraftsRoute(navController)(this, entry) }
        composable(Screen.Reminders.route) { entry -> RemindersRoute(navController)(this, entry) }
        composable(Screen.LanguageSettings.route) { LanguageSettingsScreen(onBack = BackAction(navController)) }
        composable(Screen.StorageSettings.route) { StorageSettingsScreen(onBack = BackAction(navController)) }
        composable(Screen.TeenMode.route) { TeenModeScreen(onBack = BackAction(navController)) }
        // Help names its back parameter onNavigateBack, but it receives the same BackAction as its
        // neighbours.
        composable(Screen.Help.route) { HelpScreen(onNavigateBack = BackAction(navController)) }
        composable(Screen.StickerManagement.route) { StickerManagementScreen(onBack = BackAction(navController)) }

        // -- Moments --
        composable(Screen.Moments.route) { entry -> MomentsComposable(navController)(this, entry) }

        // Moments is reached through NavigateMoments from both the conversation and contact tabs.
        // Creating a moment is a separate route with its own helper built from the same
        // controller.
        composable(Screen.CreateMoment.route) { entry -> CreateMomentComposable(navController)(this, entry) }
    }
}
