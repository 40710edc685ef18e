// Stand-in for the chat server's upload endpoints (see StandInServer.kt): presign a key, then
// complete it with the whole file in base64; the bytes are kept in the store and served back
// under files/<key>.
package stubs.server

import java.util.Base64

object FileRoutes {
    private const val MAX_UPLOAD = 50 * 1024 * 1024

    fun install(s: StandInServer) {
        val store = s.store
        /** presigned key -> the user who may complete it */
        val pending = HashMap<String, Int>()

        s.trpc("upload.getPresignedUrl") { c ->
            val me = c.user().id
            if (c.int("fileSize") > MAX_UPLOAD) throw ApiError(413, "文件过大", "PAYLOAD_TOO_LARGE")
            val ext = c.str("fileName").substringAfterLast('.', "bin").filter { it.isLetterOrDigit() }
            val key = "f${store.newId()}.$ext"
            pending[key] = me
            mapOf("fileKey" to key, "uploadUrl" to null)
        }

        s.trpc("upload.complete") { c ->
            val key = c.str("fileKey")
            if (pending[key] != c.user().id) throw ApiError(400, "上传凭证无效")
            val bytes = runCatching { Base64.getDecoder().decode(c.str("fileBuffer")) }.getOrNull()
            if (bytes == null || bytes.isEmpty() || bytes.size > MAX_UPLOAD) throw ApiError(400, "文件内容无效")
            pending.remove(key)
            store.files[key] = bytes
            mapOf("url" to "/files/$key")
        }
    }
}
