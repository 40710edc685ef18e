/*
 * Route patterns for the app's screens, as a sealed hierarchy of singleton objects that each carry
 * a route string. Patterns may hold brace-delimited placeholders, and screens with such
 * placeholders offer createRoute to build a concrete path by filling in values. The values are
 * written in the same segment order the pattern declares, so the two must be changed together.
 */
package com.fenmetia.app.navigation

import java.net.URLEncoder

/**
 * For screens without placeholders, route is both the pattern and the concrete path used to reach
 * them.
 */
sealed class Screen(val route: String) {
    object Login : Screen("login")
    object Register : Screen("register")
    object ForgotPassword : Screen("forgot_password")
    object TwoFactor : Screen("two_factor/{mfaToken}") {
        /**
         * The token is URL-encoded with UTF-8 because it is free text that may contain '/' or
         * other reserved characters, which would otherwise split or corrupt the path segment; for
         * example "a/b" becomes "a%2Fb". URLEncoder uses form encoding, so a space becomes '+'.
         */
        fun createRoute(mfaToken: String): String = "two_factor/${URLEncoder.encode(mfaToken, "UTF-8")}"
    }
    object TwoFactorManagement : Screen("two_factor_management")
    object ChangePassword : Screen("change_password")
    object ConversationList : Screen("conversation_list")
    object ContactList : Screen("contact_list")
    object FriendRequests : Screen("friend_requests")
    object Moments : Screen("moments")
    object CreateMoment : Screen("create_moment")
    object Chat : Screen("chat/{conversationId}") {
        /**
         * Int arguments are interpolated without encoding, since their decimal text holds only
         * digits and a possible '-'; createRoute(42) gives "chat/42".
         */
        fun createRoute(conversationId: Int) = "chat/$conversationId"
    }
    object Search : Screen("search")
    object Profile : Screen("profile")
    object Settings : Screen("settings")
    object Favorites : Screen("favorites")
    object Mentions : Screen("mentions")
    object Reminders : Screen("reminders")
    object Drafts : Screen("drafts")
    object BlockedUsers : Screen("blocked_users")
    object BanAppeal : Screen("ban_appeal")
    object AddContact : Screen("add_contact")
    object PrivacySettings : Screen("privacy_settings")
    object QRCode : Screen("qr_code")
    object CreateGroup : Screen("create_group")
    object GroupSettings : Screen("group_settings/{conversationId}") {
        fun createRoute(conversationId: Int) = "group_settings/$conversationId"
    }
    object GroupAnnouncement : Screen("group_announcement/{conversationId}") {
        fun createRoute(conversationId: Int) = "group_announcement/$conversationId"
    }
    object GroupMembers : Screen("group_members/{conversationId}") {
        fun createRoute(conversationId: Int) = "group_members/$conversationId"
    }
    object ProfileEdit : Screen("profile_edit")
    object NotificationSettings : Screen("notification_settings")
    object DataExport : Screen("data_export")
    object DeleteAccount : Screen("delete_account")
    object Help : Screen("help")
    object StorageSettings : Screen("storage_settings")
    object GroupRole : Screen("group_role/{conversationId}") {
        fun createRoute(conversationId: Int) = "group_role/$conversationId"
    }
    object GroupCheckin : Screen("group_checkin/{groupId}/{conversationId}") {
        /**
         * groupId is written before conversationId, matching the pattern's order; createRoute(3,
         * 17) gives "group_checkin/3/17".
         */
        fun createRoute(groupId: Int, conversationId: Int) = "group_checkin/$groupId/$conversationId"
    }
    object GroupInviteLink : Screen("group_invite/{conversationId}") {
        fun createRoute(conversationId: Int) = "group_invite/$conversationId"
    }
    object GroupJoinRequests : Screen("group_join_requests/{conversationId}") {
        fun createRoute(conversationId: Int) = "group_join_requests/$conversationId"
    }
    object Call : Screen("call/{conversationId}/{callId}/{callType}/{isIncoming}") {
        /**
         * callType is inserted as-is, so it must not contain '/' or the later segments would
         * shift; isIncoming renders as "true" or "false". For example, createRoute(5, 9, "video",
         * true) gives "call/5/9/video/true".
         */
        fun createRoute(conversationId: Int, callId: Int, callType: String, isIncoming: Boolean) =
            "call/$conversationId/$callId/$callType/$isIncoming"
    }
    object CallHistory : Screen("call_history")
    object ContactDetail : Screen("contact_detail/{userId}") {
        fun createRoute(userId: Int) = "contact_detail/$userId"
    }
    object GroupEvents : Screen("group_events/{groupId}/{conversationId}") {
        fun createRoute(groupId: Int, conversationId: Int) = "group_events/$groupId/$conversationId"
    }
    object ExportChat : Screen("export_chat/{conversationId}") {
        fun createRoute(conversationId: Int) = "export_chat/$conversationId"
    }
    object StickerManagement : Screen("sticker_management")
    object Poll : Screen("poll/{conversationId}/{pollId}") {
        /**
         * pollId defaults to 0, so the segment is always present; createRoute(8) gives "poll/8/0".
         */
        fun createRoute(conversationId: Int, pollId: Int = 0) = "poll/$conversationId/$pollId"
    }
    object TeenMode : Screen("teen_mode")
    object LanguageSettings : Screen("language_settings")
    object DeviceManagement : Screen("device_management")
    object ContactSettings : Screen("contact_settings/{userId}") {
        fun createRoute(userId: Int) = "contact_settings/$userId"
    }
}
