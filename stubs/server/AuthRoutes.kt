// Stand-in for the chat server's account endpoints (see StandInServer.kt).
package stubs.server

object AuthRoutes {
    fun install(s: StandInServer) {
        val store = s.store

        fun session(u: Store.UserRec, c: Call? = null): Map<String, Any?> {
            val (token, refresh) = store.newSession(u.id, c?.strOrNull("deviceId"), c?.strOrNull("deviceName"))
            return mapOf("app_session_id" to token, "refresh_token" to refresh, "user" to store.userJson(u))
        }

        s.rest("api/auth/login") { c ->
            val u = store.userByName(c.str("username"))
            if (u == null || u.password != c.str("password")) throw ApiError(401, "用户名或密码错误", "UNAUTHORIZED")
            session(u, c)
        }

        s.rest("api/auth/refresh") { c ->
            val userId = store.refreshTokens.remove(c.str("refreshToken"))
                ?: throw ApiError(401, "refresh token 无效", "UNAUTHORIZED")
            val u = store.users[userId]?.takeUnless { it.deleted } ?: throw ApiError(401, "账号不存在", "UNAUTHORIZED")
            session(u).filterKeys { it != "user" }
        }

        s.rest("api/auth/logout") { c ->
            c.token?.let { store.endSession(it) }
            mapOf("success" to true)
        }

        s.trpc("auth.me") { c -> store.userJson(c.user()) }
    }
}
