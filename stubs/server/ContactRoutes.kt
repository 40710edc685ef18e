// Stand-in for the chat server's contact endpoints (see StandInServer.kt): contacts and their
// remarks, friend requests (pushed live as `friend_request` / `friend_request_accepted`), blocking,
// user cards, reports, and what the contact screens do to a conversation (open the private chat,
// mute, pin, clear it). Creating a group is in GroupRoutes.
package stubs.server

object ContactRoutes {
    fun install(s: StandInServer) {
        val store = s.store

        fun userOf(id: Int): Store.UserRec? = store.users[id]?.takeUnless { it.deleted }

        fun contactJson(me: Int, other: Store.UserRec): Map<String, Any?> = mapOf(
            "id" to me * 100_000 + other.id, "userId" to me, "contactId" to other.id,
            "user" to store.userJson(other), "nickname" to store.remarks[me]?.get(other.id),
            "isBlocked" to store.isBlocked(me, other.id),
        )

        fun requestJson(r: Store.FriendReqRec): Map<String, Any?> = mapOf(
            "id" to r.id, "fromUserId" to r.fromUserId, "toUserId" to r.toUserId,
            "fromUser" to userOf(r.fromUserId)?.let(store::userJson), "toUser" to userOf(r.toUserId)?.let(store::userJson),
            "message" to r.message, "status" to r.status, "createdAt" to r.createdAt,
        )

        /** A pending request sent to the caller. */
        fun incoming(c: Call): Store.FriendReqRec {
            val r = store.friendRequests.firstOrNull { it.id == c.int("requestId") && it.toUserId == c.user().id }
                ?: throw ApiError(404, "好友请求不存在", "NOT_FOUND")
            if (r.status != "pending") throw ApiError(409, "该请求已处理", "CONFLICT")
            return r
        }

        /** A conversation the caller belongs to. */
        fun myConversation(c: Call): Store.ConvRec =
            store.conversations[c.int("conversationId")]?.takeIf { c.user().id in it.members }
                ?: throw ApiError(404, "会话不存在", "NOT_FOUND")


        // ---- contacts ----

        s.trpc("contacts.list") { c ->
            val me = c.user().id
            store.contacts[me].orEmpty().mapNotNull(::userOf).map { contactJson(me, it) }
        }

        s.trpc("contacts.delete") { c ->
            store.contacts[c.user().id]?.remove(c.int("contactId"))
            ok
        }

        s.trpc("contacts.block") { c ->
            val target = userOf(c.int("contactId")) ?: throw ApiError(404, "用户不存在", "NOT_FOUND")
            store.blocked.getOrPut(c.user().id) { mutableSetOf() } += target.id
            ok
        }

        s.trpc("contacts.setNickname") { c ->
            val me = c.user().id
            val contactId = c.int("contactId")
            if (contactId !in store.contacts[me].orEmpty()) throw ApiError(404, "联系人不存在", "NOT_FOUND")
            val remarks = store.remarks.getOrPut(me) { mutableMapOf() }
            val nickname = c.strOrNull("nickname")?.takeIf { it.isNotBlank() }
            if (nickname != null) remarks[contactId] = nickname else remarks.remove(contactId)
            ok
        }

        // ---- friend requests ----

        s.trpc("contacts.sendFriendRequest") { c ->
            val me = c.user().id
            val to = userOf(c.int("toUserId")) ?: throw ApiError(404, "用户不存在", "NOT_FOUND")
            if (to.id == me) throw ApiError(400, "不能添加自己为好友")
            if (to.id in store.contacts[me].orEmpty()) throw ApiError(409, "对方已是你的好友", "CONFLICT")
            if (store.isBlocked(to.id, me)) throw ApiError(403, "对方拒绝接收你的好友请求", "FORBIDDEN")
            val pending = store.friendRequests.any { it.fromUserId == me && it.toUserId == to.id && it.status == "pending" }
            if (!pending) {
                val r = Store.FriendReqRec(store.newId(), me, to.id, c.strOrNull("message"))
                store.friendRequests += r
                s.push(to.id, "friend_request", requestJson(r))
            }
            ok
        }

        s.trpc("contacts.getFriendRequests") { c ->
            val me = c.user().id
            store.friendRequests.filter { it.toUserId == me }.reversed().map(::requestJson)
        }

        s.trpc("contacts.getPendingRequestCount") { c ->
            val me = c.user().id
            store.friendRequests.count { it.toUserId == me && it.status == "pending" }
        }

        s.trpc("contacts.acceptFriendRequest") { c ->
            val r = incoming(c)
            r.status = "accepted"
            store.addContact(r.fromUserId, r.toUserId)
            listOf(r.fromUserId, r.toUserId).forEach { s.push(it, "friend_request_accepted", requestJson(r)) }
            ok
        }

        s.trpc("contacts.rejectFriendRequest") { c ->
            incoming(c).status = "rejected"
            ok
        }

        // ---- user cards and reports ----

        s.trpc("user.getById") { c -> userOf(c.int("userId"))?.let(store::userJson) }

        s.trpc("user.getPublicCardByOpenId") { c ->
            val openId = c.str("openId")
            store.users.values.firstOrNull { !it.deleted && it.openId == openId }?.let(store::userJson)
        }

        s.trpc("reports.create") { c ->
            val reasons = setOf("spam", "harassment", "inappropriate_content", "violence", "fraud", "other")
            val reason = c.str("reason").takeIf { it in reasons } ?: throw ApiError(400, "举报原因无效")
            val r = Store.ReportRec(store.newId(), c.user().id, c.str("targetType"), c.int("targetId"), reason, c.strOrNull("description"))
            store.reports += r
            mapOf("id" to r.id, "success" to true)
        }

        // ---- conversations as the contact screens use them ----

        s.trpc("conversations.create") { c ->
            val me = c.user().id
            val others = c.ints("memberIds").filter { it != me }
            if (others.isEmpty() || others.any { userOf(it) == null }) throw ApiError(400, "成员无效")
            val conv = if (c.str("type") == "private") store.privateConversation(me, others.single())
            else store.groupConversation(c.strOrNull("name") ?: "群聊", me, others)
            mapOf("id" to conv.id, "conversationId" to conv.id)
        }

        s.trpc("conversations.setMuted") { c ->
            val conv = myConversation(c)
            if (c.boolOrNull("isMuted") == true) conv.mutedBy += c.user().id else conv.mutedBy -= c.user().id
            ok
        }

        s.trpc("conversations.setPinned") { c ->
            val conv = myConversation(c)
            if (c.boolOrNull("isPinned") == true) conv.pinnedBy += c.user().id else conv.pinnedBy -= c.user().id
            ok
        }

        // The stand-in keeps one copy of a conversation's messages: clearing removes them for both sides.
        s.trpc("conversations.clearHistory") { c ->
            val conv = myConversation(c)
            store.messagesOf(conv.id).forEach { it.deleted = true }
            ok
        }
    }
}
