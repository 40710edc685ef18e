// Stand-in for the chat server's moment endpoints (see StandInServer.kt): posting, the feed of the
// user's own and their contacts' moments as each moment's visibility allows (public, friends,
// private; blocked authors left out), likes, and comments.
package stubs.server

object MomentRoutes {
    fun install(s: StandInServer) {
        val store = s.store
        val visibilities = setOf("public", "friends", "private")

        fun isContact(me: Int, other: Int) = other in store.contacts[me].orEmpty()

        fun canSee(m: Store.MomentRec, me: Int): Boolean = m.userId == me ||
            (!store.isBlocked(me, m.userId) &&
                (m.visibility == "public" || (m.visibility == "friends" && isContact(me, m.userId))))

        /** A moment the caller may see, by the input's `id`. */
        fun moment(c: Call): Store.MomentRec =
            store.moments.firstOrNull { it.id == c.int("id") && canSee(it, c.user().id) }
                ?: throw ApiError(404, "动态不存在", "NOT_FOUND")

        fun momentJson(m: Store.MomentRec, me: Int): Map<String, Any?> {
            val author = store.users[m.userId]
            return mapOf(
                "id" to m.id, "userId" to m.userId, "content" to m.content, "images" to m.images,
                "videos" to m.videos, "visibility" to m.visibility, "likeCount" to m.likedBy.size,
                "commentCount" to m.comments.size, "isLiked" to (me in m.likedBy),
                "user" to author?.let(store::userJson), "userName" to author?.let(store::displayName),
                "userAvatar" to author?.avatar, "createdAt" to m.createdAt,
            )
        }

        fun commentJson(m: Store.MomentRec, cm: Store.MomentCommentRec): Map<String, Any?> {
            val author = store.users[cm.userId]
            val replyTo = cm.replyToId?.let { id -> m.comments.firstOrNull { it.id == id } }
            return mapOf(
                "id" to cm.id, "userId" to cm.userId, "content" to cm.content,
                "userName" to author?.let(store::displayName), "userAvatar" to author?.avatar,
                "replyToId" to cm.replyToId, "replyToUserName" to replyTo?.let { store.users[it.userId] }?.let(store::displayName),
                "createdAt" to cm.createdAt,
            )
        }

        fun strings(c: Call, name: String): List<String>? =
            c.input.getAsJsonArray(name)?.map { it.asString }?.takeIf { it.isNotEmpty() }


        s.trpc("moments.list") { c ->
            val me = c.user().id
            val page = c.intOrNull("page") ?: 1
            val limit = c.intOrNull("limit") ?: 20
            store.moments.filter { (it.userId == me || isContact(me, it.userId)) && canSee(it, me) }
                .sortedByDescending { it.id }
                .drop((page - 1).coerceAtLeast(0) * limit).take(limit)
                .map { momentJson(it, me) }
        }

        s.trpc("moments.create") { c ->
            val content = c.strOrNull("content").orEmpty()
            val images = strings(c, "images")
            val videos = strings(c, "videos")
            val visibility = c.strOrNull("visibility") ?: "public"
            if (visibility !in visibilities) throw ApiError(400, "可见范围无效")
            if (content.isBlank() && images == null && videos == null) throw ApiError(400, "内容、图片、视频至少需要一项")
            val m = Store.MomentRec(store.newId(), c.user().id, content, images, videos, visibility)
            store.moments += m
            mapOf("momentId" to m.id)
        }

        s.trpc("moments.like") { c ->
            moment(c).likedBy += c.user().id
            ok
        }

        s.trpc("moments.unlike") { c ->
            moment(c).likedBy -= c.user().id
            ok
        }

        s.trpc("moments.comment") { c ->
            val m = moment(c)
            val content = c.str("content").trim()
            if (content.isEmpty()) throw ApiError(400, "评论不能为空")
            val replyToId = c.intOrNull("replyToId")
            if (replyToId != null && m.comments.none { it.id == replyToId }) throw ApiError(404, "评论不存在", "NOT_FOUND")
            val cm = Store.MomentCommentRec(store.newId(), c.user().id, content, replyToId)
            m.comments += cm
            mapOf("commentId" to cm.id)
        }

        s.trpc("moments.listComments") { c ->
            val m = moment(c)
            mapOf("comments" to m.comments.map { commentJson(m, it) })
        }

        s.trpc("moments.deleteComment") { c ->
            val id = c.int("commentId")
            val m = store.moments.firstOrNull { m -> m.comments.any { it.id == id } }
                ?: throw ApiError(404, "评论不存在", "NOT_FOUND")
            if (m.comments.first { it.id == id }.userId != c.user().id) throw ApiError(403, "只能删除自己的评论", "FORBIDDEN")
            m.comments.removeAll { it.id == id }
            ok
        }
    }
}
