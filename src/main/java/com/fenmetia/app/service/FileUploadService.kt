/*
 * Uploads the content behind a URI in two file API calls and reports progress through a StateFlow.
 * upload first normalizes the name and MIME type, then reads the whole file into memory under a
 * size cap. It requests a file key by declaring the name, type and size. It then sends the bytes
 * as Base64 in a completion call and returns the URL made absolute. Progress steps 0 → 0.3 → 0.5 →
 * 1 along the way, and in this singleton every upload writes the same progress value. runCatching
 * turns any thrown failure into a failed Result.
 */
package com.fenmetia.app.service

import android.content.Context
import android.net.Uri
import android.util.Base64
import android.webkit.MimeTypeMap
import com.fenmetia.app.data.api.FileApi
import com.fenmetia.app.data.api.PresignedInput
import com.fenmetia.app.data.api.TrpcInput
import com.fenmetia.app.data.api.UploadCompleteInput
import com.fenmetia.app.util.Constants
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.ByteArrayOutputStream
import java.io.InputStream
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Singleton
class FileUploadService @Inject constructor(
    @ApplicationContext private val context: Context,
    private val fileApi: FileApi,
) {
    /**
     * Only this class writes the backing flow; callers observe the read-only progress.
     */
    private val _progress = MutableStateFlow(0f)
    val progress: StateFlow<Float> = _progress

    /**
     * 上传文件
     * @param uri 文件 URI
     * @param fileName 文件名
     * @param mimeType MIME 类型
     * @return Result<String> 文件访问 URL
     */
    suspend fun upload(
        uri: Uri,
        fileName: String,
        mimeType: String?,
        conversationId: Int? = null,
    ): Result<String> = runCatching {
        // Reset first, so observers never see the previous upload's final 1f.
        _progress.value = 0f

        // Both API calls below use this normalized pair, not the raw arguments.
        val (safeFileName, safeMimeType) = normalize(fileName, mimeType)

        // 1. 读取文件内容
        val inputStream = context.contentResolver.openInputStream(uri) ?: throw Exception("Cannot open")
        // The file is held in memory, and reading stops once it passes the size limit.
        val bytes = inputStream.use { readAtMost(it, MAX_BYTES) }
        // An empty read is rejected before any network call is made.
        if (bytes.isEmpty()) throw Exception("未读到文件内容，请重试或换一张图")
        // readAtMost returns more than MAX_BYTES only for oversized files, because it stops
        // reading once the buffer passes the limit.
        if (bytes.size > MAX_BYTES) {
            // Matches MAX_BYTES / (1024 * 1024) = 50.
            val mb = 50
            val msg = if (safeMimeType.startsWith("video/"))
                "视频过大，请压缩到 ${mb}MB 以内"
            else
                "文件过大，请控制在 ${mb}MB 以内"
            throw Exception(msg)
        }
        _progress.value = 0.3f

        // 2. 获取预签名 URL（声明文件名 / contentType / 文件大小）
        val presignedRes = fileApi.presignedUrl(TrpcInput(PresignedInput(safeFileName, safeMimeType, bytes.size)))
        // A key missing at any level of the nested response fails the upload.
        val fileKey = presignedRes.result?.data?.json?.fileKey ?: throw Exception("No key")
        _progress.value = 0.5f

        // 3. 上传（base64 走 JSON）
        val fileBase64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
        val completeRes = fileApi.complete(
            TrpcInput(
                UploadCompleteInput(
                    fileKey = fileKey,
                    fileBuffer = fileBase64,
                    contentType = safeMimeType,
                    fileName = safeFileName,
                    conversationId = conversationId,
                ),
            ),
        )

        // This is set before the URL is checked, so a response without a URL leaves progress at 1
        // while the Result fails.
        _progress.value = 1f
        // A leading slash is trimmed before joining with Constants.BASE_URL, so "/f/a.png" becomes
        // BASE_URL + "f/a.png"; absolute URLs pass through unchanged.
        val relUrl = completeRes.result?.data?.json?.url ?: throw Exception("No URL")
        // 服务端返回的相对路径转为绝对 URL
        if (relUrl.startsWith("/")) Constants.BASE_URL + relUrl.trimStart('/') else relUrl
    }

    /**
     * Sets progress back to 0 outside an upload; upload also zeroes it when it starts.
     */
    fun reset() { _progress.value = 0f }

    private fun readAtMost(input: InputStream, limit: Int): ByteArray {
        val out = ByteArrayOutputStream()
        val buf = ByteArray(8192)
        // The loop keeps reading while at most limit bytes are held, so it can overshoot by one
        // buffer, up to 52,428,800 + 8192 bytes; that is enough to detect an oversized file
        // without reading the rest.
        while (out.size() <= limit) {
            val n = input.read(buf)
            // read returns -1 at the end of the stream.
            if (n < 0) break
            out.write(buf, 0, n)
        }
        return out.toByteArray()
    }

    /**
     * 产出 (safeFileName, safeMimeType)：
     * - 补全 mime：mime 缺失或为通配时按扩展名反查
     * - 补全扩展名：文件名缺扩展而 mime 已知时追加
     */
    private fun normalize(fileName: String, mimeType: String?): Pair<String, String> {
        val mtMap = MimeTypeMap.getSingleton()
        // With no dot, the default "" gives an empty extension; "photo.JPG" yields "jpg" and
        // "a.tar.gz" yields "gz".
        var ext = fileName.substringAfterLast('.', "").lowercase().takeIf { it.isNotBlank() } ?: ""
        var mime = mimeType?.trim()?.lowercase().orEmpty()
        // mime 为通配或为空时用扩展反查
        if (mime.endsWith("/*") || mime == "*/*" || mime.isBlank()) mime = ""
        if (mime.isEmpty() && ext.isNotEmpty()) {
            mime = mtMap.getMimeTypeFromExtension(ext) ?: ""
        }
        // ext 为空但 mime 有值：按 mime 反查一个扩展名
        if (ext.isEmpty() && mime.isNotEmpty()) {
            ext = mtMap.getExtensionFromMimeType(mime) ?: ""
        }
        // 扩展名为主：扩展名对应的 mime 与声明的不一致且在服务端白名单内时纠偏
        if (ext.isNotEmpty()) {
            val mimeFromExt = mtMap.getMimeTypeFromExtension(ext)
            // For example, a.png declared as image/jpeg: png maps to image/png, which is in the
            // allowlist, so the declared type is replaced.
            if (!mimeFromExt.isNullOrBlank() && mimeFromExt != mime && isServerKnownMime(mimeFromExt)) {
                mime = mimeFromExt
            }
        }
        // Used when neither the extension nor the declared type gave a type; "bin" is added only
        // if there is no extension either.
        if (mime.isEmpty()) {
            mime = "application/octet-stream"
            if (ext.isEmpty()) ext = "bin"
        }
        // An extension is appended only when the name has no dot at all; "scan" with image/png
        // becomes "scan.png", while "report." stays as it is.
        val resolvedFileName = if (fileName.contains('.')) fileName else "$fileName.$ext"
        return resolvedFileName to mime
    }

    /**
     * Used only to decide whether a type derived from the extension overrides the declared one.
     */
    private fun isServerKnownMime(mime: String): Boolean = mime in SERVER_ALLOWED_MIME

    companion object {
        // 50 * 1024 * 1024 = 52,428,800 bytes, the "50MB" the size errors name.
        private const val MAX_BYTES = 50 * 1024 * 1024

        // 服务端允许的 MIME 白名单
        private val SERVER_ALLOWED_MIME = setOf(
            "image/jpeg", "image/png", "image/gif", "image/webp", "image/bmp",
            "image/heic", "image/heif",
            "video/mp4", "video/webm", "video/quicktime", "video/x-msvideo", "video/x-matroska",
            "audio/mpeg", "audio/ogg", "audio/wav", "audio/webm",
            "audio/aac", "audio/mp4", "audio/x-m4a", "audio/m4a",
            "application/pdf",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "text/plain", "text/csv",
            "application/zip", "application/x-rar-compressed", "application/gzip", "application/x-7z-compressed",
            "application/octet-stream",
        )
    }
}
