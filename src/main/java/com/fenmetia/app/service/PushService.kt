/*
 * Receives Firebase Cloud Messaging messages and turns each one into a system notification.
 * onCreate registers both channels before any message is handled. onMessageReceived then routes on
 * the data field "type": call invites go to handleIncomingCall and everything else goes to
 * showMessageNotif. Call notifications carry the call id, call type and conversation id as extras
 * to MainActivity, and open it through a full-screen intent.
 */
package com.fenmetia.app.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.fenmetia.app.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Firebase Cloud Messaging service.
 *
 * 路由:
 *   - 普通消息推送(data.type=call_invite 之外) → 通知栏
 *   - call_invite → 来电通知,通过 PendingIntent + FSI 全屏拉起 MainActivity
 */
@AndroidEntryPoint
class PushService : FirebaseMessagingService() {

    @Inject lateinit var wsService: WebSocketService

    /**
     * The channels are created here so that they exist before either notify path posts to CH_MSG
     * or CH_CALL. Creating a channel id that already exists again does not fail.
     */
    override fun onCreate() {
        super.onCreate()
        createMessageChannel()
        createCallChannel()
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    override fun onMessageReceived(msg: RemoteMessage) {
        val type = msg.data["type"]
        if (type == "call_invite") {
            handleIncomingCall(msg.data)
            return
        }
        // Each value falls back from the notification payload to the data payload, then to a fixed
        // default. For example, a data-only message with title "Hi" and no body shows "Hi" with
        // empty text.
        val title = msg.notification?.title ?: msg.data["title"] ?: "NamuChat"
        val body = msg.notification?.body ?: msg.data["body"] ?: ""
        showMessageNotif(title, body)
    }

    // ---------- 普通消息:通知栏 ----------

    private fun showMessageNotif(title: String, body: String) {
        val intent = Intent(this, MainActivity::class.java).apply {
            // NEW_TASK is required to start an activity from a service context. CLEAR_TASK drops
            // any existing task, so a tap opens a fresh MainActivity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        val pi = PendingIntent.getActivity(
            this, 0, intent, PendingIntent.FLAG_IMMUTABLE
        )
        val n = NotificationCompat.Builder(this, CH_MSG)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(title)
            .setContentText(body)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pi)
            .setAutoCancel(true)
            .build()
        // The id is the current time cast to Int, so a new message usually adds a separate entry
        // instead of replacing the last one.
        notifManager().notify(System.currentTimeMillis().toInt(), n)
    }

    // ---------- 来电:FullScreenIntent ----------

    private fun handleIncomingCall(data: Map<String, String>) {
        // A missing or non-numeric callId drops the invite without a notification, because the id
        // keys both the PendingIntent and the notification. A bad conversationId becomes 0
        // instead.
        val callId = data["callId"]?.toIntOrNull() ?: return
        val callType = data["callType"] ?: "audio"
        val callerName = data["callerName"] ?: "未知来电"
        val conversationId = data["conversationId"]?.toIntOrNull() ?: 0

        // Any callType other than "video" is shown as a voice call, including "audio", an unknown
        // value, or a missing value that defaults to "audio".
        val title = callerName + if (callType == "video") " 视频来电" else " 语音来电"
        val body = if (callType == "video") "📹 视频通话邀请" else "📞 语音通话邀请"

        // 目标 Activity:MainActivity,传 callId 等 extra
        val targetIntent = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra(EXTRA_INCOMING_CALL_ID, callId)
            putExtra(EXTRA_INCOMING_CALL_TYPE, callType)
            putExtra(EXTRA_INCOMING_CONVERSATION_ID, conversationId)
            // The per-call URI makes intents for different calls unequal under
            // Intent.filterEquals, in addition to the per-call request code.
            this.data = Uri.parse("imchat://call/$callId")
        }
        // Request code callId with FLAG_UPDATE_CURRENT means a repeated invite for the same call
        // refreshes the extras of its existing PendingIntent.
        val fsPi = PendingIntent.getActivity(
            this, callId, targetIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val n = NotificationCompat.Builder(this, CH_CALL)
            .setSmallIcon(android.R.drawable.ic_menu_call)
            .setContentTitle(title)
            .setContentText(body)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setFullScreenIntent(fsPi, true)       // ★ 关键:全屏唤醒
            .setContentIntent(fsPi)
            .setOngoing(true)
            .setAutoCancel(false)
            .build()

        // For example, callId 42 posts under id 1_000_042, and a repeat invite for call 42
        // replaces that same entry.
        notifManager().notify(NOTIF_ID_CALL_BASE + callId, n)
    }

    // ---------- channels ----------

    private fun createMessageChannel() {
        val ch = NotificationChannel(CH_MSG, "消息", NotificationManager.IMPORTANCE_HIGH)
        notifManager().createNotificationChannel(ch)
    }

    private fun createCallChannel() {
        val ch = NotificationChannel(CH_CALL, "来电", NotificationManager.IMPORTANCE_HIGH).apply {
            description = "用于来电响铃"
            // Bypassing Do Not Disturb lets call alerts through when DND is on. Public lockscreen
            // visibility shows the full title on a locked screen.
            setBypassDnd(true)
            lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
        }
        notifManager().createNotificationChannel(ch)
    }

    private fun notifManager(): NotificationManager =
        getSystemService(NOTIFICATION_SERVICE) as NotificationManager

    companion object {
        const val CH_MSG = "imchat_msg"
        const val CH_CALL = "imchat_call"
        const val NOTIF_ID_CALL_BASE = 1_000_000  // + callId 唯一
        /**
         * These keys are public so that the receiving activity can read the extras that
         * handleIncomingCall puts.
         */
        const val EXTRA_INCOMING_CALL_ID = "incoming_call_id"
        const val EXTRA_INCOMING_CALL_TYPE = "incoming_call_type"
        const val EXTRA_INCOMING_CONVERSATION_ID = "incoming_conversation_id"
    }
}
