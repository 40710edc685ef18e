// Stand-in for the chat server's own-account endpoints (see StandInServer.kt): profile, password,
// account deletion and data export, logged-in devices, two-factor setup, ban appeals and the
// blocked-users list.
package stubs.server

import java.security.SecureRandom

object AccountRoutes {
    fun install(s: StandInServer) {
        val store = s.store

        s.trpc("user.updateProfile") { c ->
            val u = c.user()
            (c.strOrNull("name") ?: c.strOrNull("nickname"))?.let { u.name = it; u.nickname = it }
            c.strOrNull("avatar")?.let { u.avatar = it }
            c.strOrNull("bio")?.let { u.bio = it }
            c.strOrNull("gender")?.let { u.gender = it }
            c.strOrNull("region")?.let { u.region = it }
            ok
        }

        s.trpc("user.changePassword") { c ->
            val u = c.user()
            if (u.password != c.str("currentPassword")) throw ApiError(400, "当前密码错误")
            u.password = c.str("newPassword")
            ok
        }

        s.trpc("user.deleteAccount") { c ->
            val u = c.user()
            if (u.password != c.str("password")) throw ApiError(400, "密码错误")
            u.deleted = true
            store.sessions.filterValues { it == u.id }.keys.forEach(store::endSession)
            store.refreshTokens.values.removeAll { it == u.id }
            ok
        }

        // A JSON document of the user's own data, sent as the raw body (not in the envelope).
        s.trpc("user.exportMyData") { c ->
            val u = c.user()
            val convs = store.conversations.values.filter { u.id in it.members }
            val doc = mapOf(
                "exportedAt" to Store.now(),
                "profile" to store.userJson(u),
                "contacts" to store.contacts[u.id].orEmpty().mapNotNull { store.users[it] }.map(store::userJson),
                "conversations" to convs.map { store.conversationJson(it, u.id) },
                "messages" to store.messages.filter { it.senderId == u.id && !it.deleted }.map(store::messageJson),
            )
            s.json(200, s.gson.toJsonTree(doc))
        }

        // Devices are the user's open sessions; a session opened without a device id is named by its token.
        fun deviceIdOf(token: String) = store.devices[token]?.deviceId ?: token
        fun sessionsOf(userId: Int) = store.sessions.filterValues { it == userId }.keys.toList()

        s.rest("api/auth/devices") { c ->
            val me = c.user().id
            mapOf("devices" to sessionsOf(me).map { token ->
                val d = store.devices[token]
                mapOf("deviceId" to deviceIdOf(token), "deviceName" to d?.deviceName, "createdAt" to d?.createdAt)
            })
        }

        s.rest("api/auth/devices/logout") { c ->
            val tokens = sessionsOf(c.user().id).filter { deviceIdOf(it) == c.str("deviceId") }
            if (tokens.isEmpty()) throw ApiError(404, "设备不存在", "NOT_FOUND")
            tokens.forEach(store::endSession)
            ok
        }

        s.rest("api/auth/devices/logout-all") { c ->
            val current = c.str("currentDeviceId")
            sessionsOf(c.user().id).filter { deviceIdOf(it) != current }.forEach(store::endSession)
            ok
        }

        s.trpc("twoFactor.getStatus") { c -> mapOf("enabled" to c.user().totpEnabled) }

        // The new secret waits, not yet on, until a code made from it is verified.
        s.trpc("twoFactor.generateSecret") { c ->
            val u = c.user()
            if (u.totpEnabled) throw ApiError(400, "两步验证已开启")
            u.totpSecret = Totp.newSecret()
            mapOf("secret" to u.totpSecret, "issuer" to "IMChat", "accountName" to u.username)
        }

        s.trpc("twoFactor.verify") { c ->
            val u = c.user()
            val secret = u.totpSecret ?: throw ApiError(400, "请先生成密钥")
            if (!Totp.verify(secret, c.str("code"))) throw ApiError(400, "验证码错误")
            u.totpEnabled = true
            val random = SecureRandom()
            u.backupCodes = MutableList(8) { "%08d".format(random.nextInt(100_000_000)) }
            ok
        }

        s.trpc("twoFactor.disable") { c ->
            val u = c.user()
            val secret = u.totpSecret?.takeIf { u.totpEnabled } ?: throw ApiError(400, "两步验证未开启")
            if (!Totp.verify(secret, c.str("code"))) throw ApiError(400, "验证码错误")
            u.totpEnabled = false
            u.totpSecret = null
            u.backupCodes.clear()
            ok
        }

        s.trpc("twoFactor.getBackupCodes") { c -> c.user().backupCodes }

        s.trpc("banAppeal.create") { c ->
            val reason = c.str("reason").trim()
            if (reason.isEmpty()) throw ApiError(400, "请填写申诉理由")
            store.appeals += Store.AppealRec(c.user().id, reason)
            ok
        }

        s.trpc("blocked.list") { c ->
            val me = c.user().id
            store.blocked[me].orEmpty().mapNotNull { store.users[it] }.map {
                mapOf("id" to it.id, "userId" to me, "blockedUserId" to it.id, "name" to store.displayName(it), "avatar" to it.avatar)
            }
        }

        s.trpc("blocked.unblock") { c ->
            store.blocked[c.user().id]?.remove(c.int("targetUserId"))
            ok
        }
    }
}
