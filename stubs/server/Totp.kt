// Stand-in for the chat server's TOTP (RFC 6238: HMAC-SHA1, 30-second steps, 6 digits) with
// base32 secrets, as authenticator apps read them from an otpauth:// link (see StandInServer.kt).
package stubs.server

import java.security.SecureRandom
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object Totp {
    private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"

    /** A new random secret of 160 bits, base32 (32 characters). */
    fun newSecret(): String {
        val random = SecureRandom()
        return String(CharArray(32) { ALPHABET[random.nextInt(32)] })
    }

    /** The code for [secret] at [timeMillis]. */
    fun code(secret: String, timeMillis: Long = System.currentTimeMillis()): String {
        val counter = timeMillis / 1000 / 30
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(base32(secret), "HmacSHA1")) }
        val hash = mac.doFinal(ByteArray(8) { i -> (counter ushr (56 - 8 * i)).toByte() })
        val offset = hash.last().toInt() and 0x0f
        val binary = ((hash[offset].toInt() and 0x7f) shl 24) or ((hash[offset + 1].toInt() and 0xff) shl 16) or
            ((hash[offset + 2].toInt() and 0xff) shl 8) or (hash[offset + 3].toInt() and 0xff)
        return "%06d".format(binary % 1_000_000)
    }

    /** True when [code] is the code of the current step or of the one before or after it. */
    fun verify(secret: String, code: String, timeMillis: Long = System.currentTimeMillis()): Boolean =
        base32(secret).isNotEmpty() && (-1..1).any { code(secret, timeMillis + it * 30_000L) == code.trim() }

    private fun base32(text: String): ByteArray {
        var buffer = 0
        var bits = 0
        val out = java.io.ByteArrayOutputStream()
        for (c in text.uppercase().filter { it in ALPHABET }) {
            buffer = (buffer shl 5) or ALPHABET.indexOf(c)
            bits += 5
            if (bits >= 8) {
                out.write((buffer shr (bits - 8)) and 0xff)
                bits -= 8
            }
        }
        return out.toByteArray()
    }
}
