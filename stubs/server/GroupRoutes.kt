// Stand-in for the chat server's group endpoints (see StandInServer.kt): group records beside the
// group conversations (owner and admin rights, announcement, invite link and joining, join requests
// when approval is on), the daily check-in with points and its ranking, and group events with RSVPs.
package stubs.server

import java.time.Instant
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.UUID

/** A group: its conversation holds the members (owner = the conversation's owner). */
class GroupRec(val id: Int, val conversationId: Int) {
    var description: String? = null
    /** "all": every member may invite; anything else: only the owner and admins. */
    var inviteMode: String = "all"
    var joinApproval: Boolean = false
    val admins = mutableSetOf<Int>()
    var announcement: Map<String, Any?>? = null
    var invite: InviteRec? = null
    val joinRequests = mutableListOf<JoinReqRec>()
    val checkins = mutableListOf<CheckinRec>()
    val events = mutableListOf<EventRec>()

    class InviteRec(val code: String, val expiresAt: Instant, val maxUses: Int, var usedCount: Int = 0)
    class JoinReqRec(val id: Int, val userId: Int, val message: String?, var status: String = "pending", val createdAt: String = Store.now())
    class CheckinRec(val userId: Int, val date: LocalDate, val points: Int, val streak: Int)
    class EventRec(val id: Int, val creatorId: Int, val title: String, val startAt: String, val location: String?, val createdAt: String = Store.now()) {
        /** user id -> "going" / "maybe" / "not_going" */
        val rsvps = LinkedHashMap<Int, String>()
    }
}

/** The group record of a group conversation (every group conversation has one). */
fun Store.group(conv: Store.ConvRec): GroupRec =
    groups.values.firstOrNull { it.conversationId == conv.id }
        ?: GroupRec(newId(), conv.id).also { groups[it.id] = it }

object GroupRoutes {
    /** Points for one day's check-in. */
    const val CHECKIN_POINTS = 10

    fun install(s: StandInServer) {
        val store = s.store

        fun conv(g: GroupRec) = store.conversations.getValue(g.conversationId)
        fun role(g: GroupRec, userId: Int) = when (userId) {
            conv(g).ownerId -> "owner"
            in g.admins -> "admin"
            else -> "member"
        }

        /** The group of the call's conversationId (or groupId), which the caller belongs to. */
        fun myGroup(c: Call): GroupRec {
            val g = c.intOrNull("groupId")?.let { store.groups[it] }
                ?: store.conversations[c.intOrNull("conversationId") ?: -1]?.takeIf { it.type == "group" }?.let(store::group)
                ?: throw ApiError(404, "群组不存在", "NOT_FOUND")
            if (c.user().id !in conv(g).members) throw ApiError(403, "你不在该群聊中", "FORBIDDEN")
            return g
        }

        fun requireManager(c: Call, g: GroupRec) {
            if (role(g, c.user().id) == "member") throw ApiError(403, "仅群主和管理员可以操作", "FORBIDDEN")
        }

        fun groupJson(g: GroupRec): Map<String, Any?> {
            val cv = conv(g)
            return mapOf(
                "id" to g.id, "conversationId" to cv.id, "name" to cv.name.orEmpty(), "description" to g.description,
                "ownerId" to cv.ownerId, "memberCount" to cv.members.size, "inviteMode" to g.inviteMode,
                "joinApproval" to g.joinApproval, "createdAt" to cv.createdAt,
            )
        }

        fun userName(id: Int) = store.users[id]?.let(store::displayName) ?: "用户$id"

        // ---- groups ----

        s.trpc("groups.create") { c ->
            val me = c.user().id
            val members = c.ints("memberIds").filter { it != me }.distinct()
            if (members.isEmpty()) throw ApiError(400, "请至少选择一位成员")
            if (members.any { store.users[it]?.deleted != false }) throw ApiError(400, "成员无效")
            val g = store.group(store.groupConversation(c.str("name"), me, members))
            g.description = c.strOrNull("description")
            mapOf("id" to g.id, "conversationId" to g.conversationId)
        }

        s.trpc("groups.getById") { c -> groupJson(myGroup(c)) }

        s.trpc("groups.getMembers") { c ->
            val g = myGroup(c)
            conv(g).members.mapNotNull { store.users[it] }
                .sortedBy { listOf("owner", "admin", "member").indexOf(role(g, it.id)) }
                .map { mapOf("userId" to it.id, "role" to role(g, it.id), "user" to store.userJson(it)) }
        }

        s.trpc("groups.removeMember") { c ->
            val g = myGroup(c)
            requireManager(c, g)
            val target = c.int("userId")
            if (target !in conv(g).members) throw ApiError(404, "该用户不在群聊中", "NOT_FOUND")
            if (role(g, target) != "member" && role(g, c.user().id) != "owner") throw ApiError(403, "不能移出群主或管理员", "FORBIDDEN")
            if (target == conv(g).ownerId) throw ApiError(403, "不能移出群主", "FORBIDDEN")
            conv(g).members -= target
            g.admins -= target
            ok
        }

        s.trpc("groups.leave") { c ->
            val g = myGroup(c)
            val me = c.user().id
            if (me == conv(g).ownerId) throw ApiError(400, "群主需先转让群主才能退出")
            conv(g).members -= me
            g.admins -= me
            ok
        }

        s.trpc("groups.setMemberRole") { c ->
            val g = myGroup(c)
            if (role(g, c.user().id) != "owner") throw ApiError(403, "仅群主可以设置管理员", "FORBIDDEN")
            val target = c.int("userId")
            if (target !in conv(g).members || target == conv(g).ownerId) throw ApiError(400, "无法设置该成员")
            when (c.str("role")) {
                "admin" -> g.admins += target
                "member" -> g.admins -= target
                else -> throw ApiError(400, "角色无效")
            }
            ok
        }

        // ---- announcement ----

        s.trpc("groups.getAnnouncement") { c -> myGroup(c).announcement }

        s.trpc("groups.publishAnnouncement") { c ->
            val g = myGroup(c)
            requireManager(c, g)
            val me = c.user()
            g.announcement = mapOf(
                "id" to store.newId(), "conversationId" to g.conversationId, "content" to c.str("content"),
                "publisherId" to me.id, "publisherName" to store.displayName(me), "createdAt" to Store.now(),
            )
            ok
        }

        // ---- invite link and joining ----

        fun linkJson(i: GroupRec.InviteRec): Map<String, Any?> = mapOf(
            "code" to i.code, "url" to "imchat://group-invite/${i.code}", "expiresAt" to i.expiresAt.toString(),
            "maxUses" to i.maxUses, "usedCount" to i.usedCount,
        )

        fun usable(i: GroupRec.InviteRec?) =
            i?.takeIf { it.expiresAt.isAfter(Instant.now()) && (it.maxUses == 0 || it.usedCount < it.maxUses) }

        fun requireInviter(c: Call, g: GroupRec) {
            if (g.inviteMode != "all") requireManager(c, g)
        }

        s.trpc("groups.getInviteLink") { c ->
            val g = myGroup(c)
            requireInviter(c, g)
            usable(g.invite)?.let(::linkJson) ?: emptyMap<String, Any?>()
        }

        s.trpc("groups.createInviteLink") { c ->
            val g = myGroup(c)
            requireInviter(c, g)
            val hours = c.intOrNull("expiresInHours") ?: 168
            val code = UUID.randomUUID().toString().replace("-", "").take(10)
            GroupRec.InviteRec(code, Instant.now().plus(hours.toLong(), ChronoUnit.HOURS), c.intOrNull("maxUses") ?: 0)
                .also { g.invite = it }.let(::linkJson)
        }

        s.trpc("groups.revokeInviteLink") { c ->
            val g = myGroup(c)
            requireInviter(c, g)
            g.invite = null
            ok
        }

        // Joins at once; with approval on, files a join request instead and answers success: false.
        s.trpc("groups.joinByInviteCode") { c ->
            val me = c.user().id
            val code = c.str("code")
            val g = store.groups.values.firstOrNull { usable(it.invite)?.code == code }
                ?: throw ApiError(404, "邀请码无效或已过期", "NOT_FOUND")
            if (me in conv(g).members) throw ApiError(409, "你已在该群聊中", "CONFLICT")
            if (g.joinApproval) {
                if (g.joinRequests.none { it.userId == me && it.status == "pending" }) {
                    g.joinRequests += GroupRec.JoinReqRec(store.newId(), me, c.strOrNull("message"))
                }
                return@trpc mapOf("success" to false)
            }
            g.invite!!.usedCount++
            conv(g).members += me
            ok
        }

        s.trpc("groups.getJoinRequests") { c ->
            val g = myGroup(c)
            requireManager(c, g)
            g.joinRequests.filter { it.status == "pending" }.map {
                mapOf(
                    "id" to it.id, "conversationId" to g.conversationId, "userId" to it.userId,
                    "userName" to userName(it.userId), "userAvatar" to store.users[it.userId]?.avatar,
                    "message" to it.message, "status" to it.status, "createdAt" to it.createdAt,
                )
            }
        }

        s.trpc("groups.reviewJoinRequest") { c ->
            val id = c.int("requestId")
            val g = store.groups.values.firstOrNull { g -> g.joinRequests.any { it.id == id } }
                ?: throw ApiError(404, "申请不存在", "NOT_FOUND")
            if (role(g, c.user().id) == "member" || c.user().id !in conv(g).members) throw ApiError(403, "仅群主和管理员可以审核", "FORBIDDEN")
            val r = g.joinRequests.first { it.id == id }
            if (r.status != "pending") throw ApiError(409, "该申请已处理", "CONFLICT")
            val approved = c.boolOrNull("approved") == true
            r.status = if (approved) "approved" else "rejected"
            if (approved && r.userId !in conv(g).members) conv(g).members += r.userId
            ok
        }

        // ---- check-in ----

        s.trpc("checkin.checkin") { c ->
            val g = myGroup(c)
            val me = c.user().id
            val today = LocalDate.now()
            val mine = g.checkins.filter { it.userId == me }
            if (mine.any { it.date == today }) {
                return@trpc mapOf("alreadyCheckedIn" to true, "points" to 0, "streakDays" to mine.last().streak)
            }
            val streak = if (mine.lastOrNull()?.date == today.minusDays(1)) mine.last().streak + 1 else 1
            g.checkins += GroupRec.CheckinRec(me, today, CHECKIN_POINTS, streak)
            mapOf("alreadyCheckedIn" to false, "points" to CHECKIN_POINTS, "streakDays" to streak)
        }

        s.trpc("checkin.ranking") { c ->
            val g = myGroup(c)
            g.checkins.groupBy { it.userId }.map { (userId, list) ->
                mapOf(
                    "userId" to userId, "name" to userName(userId), "avatar" to store.users[userId]?.avatar,
                    "streakDays" to list.last().streak, "totalDays" to list.size,
                    "totalPoints" to list.sumOf { it.points }, "lastCheckinDate" to list.last().date.toString(),
                )
            }.sortedByDescending { it["totalPoints"] as Int }.take(c.intOrNull("limit") ?: 20)
        }

        // ---- events ----

        fun eventJson(g: GroupRec, e: GroupRec.EventRec): Map<String, Any?> = mapOf(
            "id" to e.id, "groupId" to g.id, "conversationId" to g.conversationId, "title" to e.title,
            "startAt" to e.startAt, "location" to e.location, "creatorId" to e.creatorId,
            "creatorName" to userName(e.creatorId), "createdAt" to e.createdAt,
            "rsvps" to e.rsvps.map { (userId, status) ->
                mapOf("userId" to userId, "userName" to userName(userId), "userAvatar" to store.users[userId]?.avatar, "status" to status)
            },
        )

        s.trpc("groupEvent.list") { c ->
            val g = myGroup(c)
            g.events.sortedBy { it.startAt }.map { eventJson(g, it) }
        }

        s.trpc("groupEvent.create") { c ->
            val g = myGroup(c)
            val title = c.str("title").takeIf { it.isNotBlank() } ?: throw ApiError(400, "标题不能为空")
            val startAt = c.str("startAt")
            if (!startAt.matches(Regex("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}"))) throw ApiError(400, "开始时间格式无效")
            val e = GroupRec.EventRec(store.newId(), c.user().id, title, startAt, c.strOrNull("location"))
            g.events += e
            mapOf("id" to e.id)
        }

        s.trpc("groupEvent.rsvp") { c ->
            val id = c.int("eventId")
            val g = store.groups.values.firstOrNull { g -> g.events.any { it.id == id } }
                ?: throw ApiError(404, "活动不存在", "NOT_FOUND")
            if (c.user().id !in conv(g).members) throw ApiError(403, "你不在该群聊中", "FORBIDDEN")
            val status = c.str("status").takeIf { it in setOf("going", "maybe", "not_going") } ?: throw ApiError(400, "状态无效")
            g.events.first { it.id == id }.rsvps[c.user().id] = status
            ok
        }
    }
}
