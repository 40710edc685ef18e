// Stand-in for the chat server's conversation endpoints (see StandInServer.kt).
package stubs.server

object ConversationRoutes {
    fun install(s: StandInServer) {
        val store = s.store

        s.trpc("conversations.list") { c ->
            val me = c.user().id
            store.conversations.values.filter { me in it.members }.map { store.conversationJson(it, me) }
        }

        s.trpc("conversations.markAsRead") { c ->
            val me = c.user().id
            store.messagesOf(c.int("conversationId")).filter { it.senderId != me }.forEach { it.readBy += me }
            ok
        }
    }
}
