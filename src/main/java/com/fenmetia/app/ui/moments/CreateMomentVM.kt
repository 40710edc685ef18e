/*
 * Collects text and media for a new moment and publishes it. addImage and setVideo each upload one
 * picked content URI and store the returned URL in a state flow. create sends the trimmed text,
 * the image list and the video URL to the repository. One in-flight counter drives busy, and
 * create refuses to run while busy is true, so uploads must finish first. Failures set error, and
 * done turns true after a successful publish.
 */
package com.fenmetia.app.ui.moments

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetia.app.data.repository.MomentRepository
import com.fenmetia.app.service.FileUploadService
import com.fenmetia.app.util.userMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** Up to 9 images per moment. */
private const val MAX_IMAGES = 9
/**
 * 30 MiB, i.e. 31,457,280 bytes, compared against the size the provider reports in setVideo.
 */
private const val MAX_VIDEO_BYTES = 30L * 1024 * 1024

/**
 * Composer for a new moment. Uploads media via [FileUploadService] and hands
 * the resulting URLs to [MomentRepository].
 */
class CreateMomentVM @Inject constructor(
    private val repo: MomentRepository,
    private val uploader: FileUploadService
) : ViewModel() {

    /**
     * Set to true only after the repository create succeeds and never reset here.
     */
    private val _done = MutableStateFlow(false)
    val done: StateFlow<Boolean> = _done

    private val _imageUrls = MutableStateFlow<List<String>>(emptyList())
    val imageUrls: StateFlow<List<String>> = _imageUrls

    /**
     * One video per moment: a later successful upload replaces the earlier URL.
     */
    private val _videoUrl = MutableStateFlow<String?>(null)
    val videoUrl: StateFlow<String?> = _videoUrl

    /** True while an upload or the create call is in flight. */
    private val _busy = MutableStateFlow(false)
    val busy: StateFlow<Boolean> = _busy

    /** Uploads and create calls still running; [_busy] stays true while this is above zero. */
    private var inFlight = 0

    /** Image uploads still running, counted against [MAX_IMAGES]. */
    private var pendingImages = 0

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error

    /** Surface a composer problem to the UI. */
    fun reportError(msg: String) { _error.value = msg }

    fun addImage(resolver: ContentResolver, uri: Uri) {
        // Running uploads count toward the cap, so with 7 URLs and 2 uploads running the total is
        // 9 and the pick is rejected.
        if (_imageUrls.value.size + pendingImages >= MAX_IMAGES) {
            _error.value = "最多 $MAX_IMAGES 张图片"; return
        }
        // Incremented before launching, so a quick second pick already sees this slot as taken.
        pendingImages++
        viewModelScope.launch {
            // The finally block releases the slot and the counter even when an upload fails, which
            // keeps busy accurate.
            inFlight++; _busy.value = true
            try {
                // Uses the provider's display name, or a timestamped name when the provider has
                // none.
                val name = queryName(resolver, uri) ?: "moment_${System.currentTimeMillis()}.jpg"
                val mime = resolver.getType(uri) ?: "image/jpeg"
                uploader.upload(uri, name, mime)
                    .onSuccess { url -> _imageUrls.value = _imageUrls.value + url }
                    .onFailure { _error.value = userMessage(it, "图片上传失败") }
            } finally { pendingImages--; if (--inFlight == 0) _busy.value = false }
        }
    }

    fun setVideo(resolver: ContentResolver, uri: Uri) {
        viewModelScope.launch {
            inFlight++; _busy.value = true
            try {
                val size = querySize(resolver, uri)
                // When the provider reports no size, the check is skipped and the upload goes
                // ahead.
                if (size != null && size > MAX_VIDEO_BYTES) {
                    _error.value = "视频过大，最多 30MB"; return@launch
                }
                val name = queryName(resolver, uri) ?: "moment_${System.currentTimeMillis()}.mp4"
                val mime = resolver.getType(uri) ?: "video/mp4"
                uploader.upload(uri, name, mime)
                    .onSuccess { url -> _videoUrl.value = url }
                    .onFailure { _error.value = userMessage(it, "视频上传失败") }
            } finally { if (--inFlight == 0) _busy.value = false }
        }
    }

    fun removeImage(index: Int) {
        // An out-of-range index matches no element and leaves the list unchanged.
        _imageUrls.value = _imageUrls.value.filterIndexed { i, _ -> i != index }
    }

    fun clearVideo() { _videoUrl.value = null }

    fun create(content: String, visibility: String) {
        // Busy also covers an earlier create call that is still running, so repeated taps do not
        // publish twice.
        if (_busy.value) {
            _error.value = "媒体仍在上传，请稍候"; return
        }
        val text = content.trim()
        // Empty media lists are sent as null.
        val imgs = _imageUrls.value.takeIf { it.isNotEmpty() }
        val vids = _videoUrl.value?.let { listOf(it) }
        // Text made only of whitespace counts as empty, so an image or a video is then required.
        if (text.isEmpty() && imgs.isNullOrEmpty() && vids.isNullOrEmpty()) {
            _error.value = "请输入内容或选择图片/视频"; return
        }
        viewModelScope.launch {
            inFlight++; _busy.value = true
            try {
                repo.create(text, imgs, vids, visibility)
                    .onSuccess { _done.value = true }
                    .onFailure { _error.value = userMessage(it, "发布失败") }
            } finally { if (--inFlight == 0) _busy.value = false }
        }
    }

    /**
     * Returns null when the query yields no cursor or no rows.
     */
    private fun queryName(resolver: ContentResolver, uri: Uri): String? =
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { c -> if (c.moveToFirst()) c.getString(0) else null }

    private fun querySize(resolver: ContentResolver, uri: Uri): Long? =
        resolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)
            ?.use { c -> if (c.moveToFirst()) c.getLong(0) else null }
}
