// Stand-in for the chat server's account endpoints (see StandInServer.kt).
package stubs.server

import java.security.SecureRandom
import java.util.Base64

object AuthRoutes {
    /** Wrong TOTP codes one MFA token takes; the last of them is answered with 429. */
    const val MAX_TOTP_TRIES = 3

    fun install(s: StandInServer) {
        val store = s.store
        val random = SecureRandom()
        /** MFA token -> wrong codes so far */
        val totpTries = HashMap<String, Int>()
        /** MFA token -> the password login it finishes, whose device the session is opened on */
        val mfaLogins = HashMap<String, Call>()

        fun code(): String = "%06d".format(random.nextInt(1_000_000))

        fun session(u: Store.UserRec, c: Call? = null): Map<String, Any?> {
            val (token, refresh) = store.newSession(u.id, c?.strOrNull("deviceId"), c?.strOrNull("deviceName"))
            return mapOf("app_session_id" to token, "refresh_token" to refresh, "user" to store.userJson(u))
        }

        s.rest("api/auth/login") { c ->
            val u = store.userByName(c.str("username"))
            if (u == null || u.password != c.str("password")) throw ApiError(401, "用户名或密码错误", "UNAUTHORIZED")
            if (!u.totpEnabled) return@rest session(u, c)
            val mfaToken = Base64.getEncoder().encodeToString(ByteArray(18).also(random::nextBytes))
            store.mfaTokens[mfaToken] = u.id
            mfaLogins[mfaToken] = c
            mapOf("requireTotp" to true, "mfaToken" to mfaToken, "hasBackupCodes" to false)
        }

        s.rest("api/auth/login/totp") { c ->
            val mfaToken = c.str("mfaToken")
            val u = store.mfaTokens[mfaToken]?.let { store.users[it] }
                ?: throw ApiError(401, "验证已过期，请重新登录", "UNAUTHORIZED")
            if (!Totp.verify(u.totpSecret.orEmpty(), c.str("code"))) {
                val tries = (totpTries[mfaToken] ?: 0) + 1
                totpTries[mfaToken] = tries
                if (tries < MAX_TOTP_TRIES) throw ApiError(400, "验证码错误")
                store.mfaTokens.remove(mfaToken)
                throw ApiError(429, "错误次数过多，请重新登录", "TOO_MANY_REQUESTS")
            }
            store.mfaTokens.remove(mfaToken)
            session(u, mfaLogins.remove(mfaToken))
        }

        s.rest("api/auth/send-sms-code") { c ->
            val phone = c.str("phone")
            store.smsCodes[phone] = code()
            // No SMS gateway here: the code goes back as mockCode, as a server in mock mode does.
            mapOf("success" to true, "mockCode" to store.smsCodes[phone])
        }

        s.rest("api/auth/register") { c ->
            val username = c.str("username")
            if (store.userByName(username) != null) throw ApiError(409, "用户名已被注册", "CONFLICT")
            val phone = c.strOrNull("phone")
            if (phone != null) {
                if (store.smsCodes[phone] != c.strOrNull("smsCode")) throw ApiError(400, "短信验证码错误")
                if (store.userByName(phone) != null) throw ApiError(409, "该手机号已注册", "CONFLICT")
                store.smsCodes.remove(phone)
            }
            val u = store.addUser(username, c.str("password"), c.strOrNull("nickname"))
            u.email = c.strOrNull("email")
            u.phone = phone
            session(u, c)
        }

        // The app sends the one identifier the user typed as username or as email, the other "".
        fun account(c: Call): Store.UserRec =
            store.userByName(c.strOrNull("username").orEmpty().ifEmpty { c.strOrNull("email").orEmpty() })
                ?: throw ApiError(404, "账号不存在", "NOT_FOUND")

        s.rest("api/auth/forgot-password") { c ->
            val u = account(c)
            // Mailed to the account's owner: here it waits in the store.
            store.resetCodes[u.id] = code()
            mapOf("success" to true, "message" to "验证码已发送")
        }

        s.rest("api/auth/reset-password") { c ->
            val u = account(c)
            if (store.resetCodes[u.id] != c.str("code")) throw ApiError(400, "验证码错误或已失效")
            store.resetCodes.remove(u.id)
            u.password = c.str("newPassword")
            ok
        }

        s.rest("api/auth/refresh") { c ->
            val userId = store.refreshTokens.remove(c.str("refreshToken"))
                ?: throw ApiError(401, "refresh token 无效", "UNAUTHORIZED")
            val u = store.users[userId]?.takeUnless { it.deleted } ?: throw ApiError(401, "账号不存在", "UNAUTHORIZED")
            session(u).filterKeys { it != "user" }
        }

        s.rest("api/auth/logout") { c ->
            c.token?.let { store.endSession(it) }
            ok
        }

        s.trpc("auth.me") { c -> store.userJson(c.user()) }
    }
}
