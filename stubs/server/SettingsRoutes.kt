// Stand-in for the chat server's personal-settings endpoints (see StandInServer.kt): the saved
// favorites (listing and removing; adding is in ChatRoutes), the drafts kept on the server,
// reminders, and the sticker shop with the packs each user added.
package stubs.server

object SettingsRoutes {
    fun install(s: StandInServer) {
        val store = s.store

        // Newest first; a favorite whose message was deleted is left out.
        s.trpc("favorites.list") { c ->
            val me = c.user().id
            store.favorites[me].orEmpty().reversed()
                .mapNotNull { id -> store.messages.firstOrNull { it.id == id && !it.deleted } }
                .drop(c.intOrNull("offset") ?: 0).take(c.intOrNull("limit") ?: 100)
                .map { store.messageJson(it) + ("messageId" to it.id) }
        }

        s.trpc("favorites.remove") { c ->
            val me = c.user().id
            if (store.favorites[me]?.remove(c.int("messageId")) != true) throw ApiError(404, "收藏不存在", "NOT_FOUND")
            ok
        }

        s.trpc("draft.getMessages") { c ->
            val me = c.user().id
            val limit = c.intOrNull("limit") ?: 50
            val page = c.intOrNull("page") ?: 1
            val mine = store.drafts.filter { it.userId == me }.sortedByDescending { it.updatedAt }
            mapOf("drafts" to mine.drop((page - 1) * limit).take(limit).map { d ->
                val name = store.conversations[d.conversationId]?.let { store.conversationJson(it, me)["name"] }
                mapOf("id" to d.id, "conversationId" to d.conversationId, "conversationName" to name,
                    "content" to d.content, "updatedAt" to d.updatedAt)
            })
        }

        s.trpc("reminder.list") { c ->
            val me = c.user().id
            store.reminders.filter { it.userId == me }.sortedBy { it.remindAt }.map {
                mapOf("id" to it.id, "content" to it.content, "remindAt" to it.remindAt, "done" to it.done)
            }
        }

        // A cancelled reminder won't fire again; it stays in the list as done.
        s.trpc("reminder.cancel") { c ->
            val me = c.user().id
            val r = store.reminders.firstOrNull { it.id == c.int("id") && it.userId == me }
                ?: throw ApiError(404, "提醒不存在", "NOT_FOUND")
            r.done = true
            ok
        }

        fun packJson(p: Store.StickerPackRec) = mapOf("id" to p.id, "name" to p.name, "cover" to p.cover, "author" to p.author)
        fun pack(id: Int) = store.stickerPacks[id] ?: throw ApiError(404, "表情包不存在", "NOT_FOUND")

        s.trpc("stickers.getPacks") { c ->
            c.user()
            store.stickerPacks.values.map(::packJson)
        }

        s.trpc("stickers.getUserPacks") { c ->
            val me = c.user().id
            store.userStickerPacks[me].orEmpty().mapNotNull { store.stickerPacks[it] }.map(::packJson)
        }

        s.trpc("stickers.getStickers") { c ->
            c.user()
            val p = pack(c.int("packId"))
            store.stickers.filter { it.packId == p.id }.map {
                mapOf("id" to it.id, "packId" to it.packId, "imageUrl" to it.imageUrl, "emoji" to it.emoji)
            }
        }

        s.trpc("stickers.addPack") { c ->
            val me = c.user().id
            store.userStickerPacks.getOrPut(me) { linkedSetOf() } += pack(c.int("packId")).id
            ok
        }

        s.trpc("stickers.removePack") { c ->
            val me = c.user().id
            if (store.userStickerPacks[me]?.remove(c.int("packId")) != true) throw ApiError(404, "未添加该表情包", "NOT_FOUND")
            ok
        }
    }
}
