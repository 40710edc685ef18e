// Stand-in for the chat server's call endpoints and call signalling (see StandInServer.kt): calls
// are created with an invite pushed to the callee, accepted, declined or ended over the socket or
// calls.update, and the offer / answer / candidate frames are relayed between the two users.
package stubs.server

import java.time.Duration
import java.time.Instant

/** One call: ringing, then ongoing once accepted, then ended, missed (never answered) or declined. */
data class CallRec(
    val id: Int,
    val conversationId: Int,
    val callerId: Int,
    val type: String,
    val invited: Set<Int>,
    var status: String = "ringing",
    var startTime: String? = null,
    var endTime: String? = null,
    val createdAt: String = Store.now(),
) {
    val members: Set<Int> get() = invited + callerId
    val duration: Int
        get() = if (startTime == null || endTime == null) 0
        else Duration.between(Instant.parse(startTime), Instant.parse(endTime)).seconds.toInt()
}

object CallRoutes {
    fun install(s: StandInServer) {
        val store = s.store

        fun call(id: Int?, userId: Int): CallRec? = store.calls.firstOrNull { it.id == id && userId in it.members }

        fun name(userId: Int): String? = store.users[userId]?.let(store::displayName)

        /** [userId] hangs up: an unanswered call is missed (or declined by a callee), an ongoing one ends. */
        fun end(c: CallRec, userId: Int) {
            val payload = mapOf("callId" to c.id)
            when (c.status) {
                "ringing" -> if (userId == c.callerId) {
                    c.status = "missed"
                    c.invited.forEach { s.push(it, "call_cancelled", payload) }
                } else {
                    c.status = "declined"
                    s.push(c.callerId, "call_declined", payload)
                }
                "ongoing" -> {
                    c.status = "ended"
                    c.members.filter { it != userId }.forEach { s.push(it, "call_ended", payload) }
                }
                else -> return
            }
            c.endTime = Store.now()
        }

        s.trpc("calls.create") { c ->
            val me = c.user().id
            val conv = store.conversations[c.int("conversationId")]?.takeIf { me in it.members }
                ?: throw ApiError(404, "会话不存在", "NOT_FOUND")
            val type = c.str("type")
            val invited = c.intOrNull("targetUserId")?.let(::setOf) ?: (conv.members - me)
            if (invited.isEmpty() || !conv.members.containsAll(invited)) throw ApiError(400, "无法呼叫该用户")
            val rec = CallRec(store.newId(), conv.id, me, type, invited).also { store.calls += it }
            val invite = mapOf("callId" to rec.id, "callType" to type, "callerName" to name(me), "conversationId" to conv.id)
            invited.forEach { s.push(it, "call_invite", invite) }
            mapOf("id" to rec.id)
        }

        s.trpc("calls.update") { c ->
            val me = c.user().id
            val rec = call(c.int("callId"), me) ?: throw ApiError(404, "通话不存在", "NOT_FOUND")
            if (c.str("action") != "end") throw ApiError(400, "未知操作")
            end(rec, me)
            ok
        }

        s.trpc("calls.participants") { c ->
            val rec = call(c.int("callId"), c.user().id) ?: throw ApiError(404, "通话不存在", "NOT_FOUND")
            (listOf(rec.callerId) + rec.invited).map { mapOf("userId" to it, "userName" to name(it)) }
        }

        s.trpc("calls.iceServers") { _ -> listOf(mapOf("urls" to listOf("stun:127.0.0.1:3478"))) }

        s.trpc("calls.history") { c ->
            val me = c.user().id
            val conversationId = c.intOrNull("conversationId")
            store.calls.filter { me in it.members && (conversationId == null || it.conversationId == conversationId) }
                .sortedByDescending { it.id }.take(c.intOrNull("limit") ?: 20).map {
                    val target = it.invited.first()
                    mapOf(
                        "id" to it.id, "conversationId" to it.conversationId, "callerId" to it.callerId,
                        "callerName" to name(it.callerId), "type" to it.type,
                        "direction" to if (it.callerId == me) "outgoing" else "incoming",
                        "duration" to it.duration, "startTime" to it.startTime, "endTime" to it.endTime,
                        "status" to it.status, "targetUserId" to target, "targetUserName" to name(target),
                        "createdAt" to it.createdAt,
                    )
                }
        }

        s.onFrame("call_accept") { userId, p ->
            val rec = call(p.get("callId")?.asInt, userId)?.takeIf { it.status == "ringing" && userId in it.invited }
                ?: return@onFrame
            rec.status = "ongoing"
            rec.startTime = Store.now()
            s.push(rec.callerId, "call_accepted", mapOf("callId" to rec.id, "acceptedBy" to userId))
        }

        s.onFrame("call_decline") { userId, p ->
            val rec = call(p.get("callId")?.asInt, userId)?.takeIf { userId in it.invited } ?: return@onFrame
            if (rec.status == "ringing") end(rec, userId)
        }

        s.onFrame("call_end") { userId, p ->
            call(p.get("callId")?.asInt, userId)?.let { end(it, userId) }
        }

        // The peers' descriptions and candidates, to the other user of the same call.
        for (type in listOf("call_offer", "call_answer", "call_ice")) {
            s.onFrame(type) { userId, p ->
                val rec = call(p.get("callId")?.asInt, userId) ?: return@onFrame
                val target = p.get("targetUserId")?.asInt?.takeIf { it != userId && it in rec.members } ?: return@onFrame
                s.push(target, type, p.deepCopy().apply { addProperty("fromUserId", userId) })
            }
        }
    }
}
