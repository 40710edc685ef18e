/*
 * Backs the profile edit screen with state flows for the user, the chosen avatar, a busy flag,
 * error text and a saved signal. The cached user seeds user and avatar, and a fetch at
 * construction replaces both. uploadAvatar puts the upload result into avatar, and save then sends
 * it with the other fields to updateProfile. After a successful update, save refetches the user,
 * overlays the submitted values, writes the result to the cache and raises saved.
 */
package com.fenmetia.app.ui.profile

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenmetia.app.data.api.TrpcInput
import com.fenmetia.app.data.api.UpdateProfileInput
import com.fenmetia.app.data.api.UserApi
import com.fenmetia.app.data.model.User
import com.fenmetia.app.data.repository.AuthRepository
import com.fenmetia.app.service.FileUploadService
import com.fenmetia.app.util.userMessage

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ProfileEditVM @Inject constructor(
    private val userApi: UserApi,
    private val repo: AuthRepository,
    private val uploader: FileUploadService,
) : ViewModel() {
    private val _user = MutableStateFlow(repo.getCachedUser())
    val user: StateFlow<User?> = _user.asStateFlow()
    private val _saved = MutableStateFlow(false)
    val saved: StateFlow<Boolean> = _saved.asStateFlow()

    // Local avatar state for preview and save
    private val _avatar = MutableStateFlow<String?>(repo.getCachedUser()?.avatar)
    val avatar: StateFlow<String?> = _avatar.asStateFlow()

    private val _busy = MutableStateFlow(false)
    val busy: StateFlow<Boolean> = _busy.asStateFlow()
    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    /**
     * Only a successful fetch changes state; a failure keeps the cached values and sets no error.
     */
    init { viewModelScope.launch { repo.fetchCurrentUser().onSuccess { _user.value = it; _avatar.value = it.avatar } } }

    fun uploadAvatar(resolver: ContentResolver, uri: Uri) {
        viewModelScope.launch {
            // The finally block clears busy even if the query or the upload throws.
            _busy.value = true
            try {
                // Uses the provider's display name when the cursor has a row, otherwise a
                // timestamped jpg name.
                val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                    ?.use { c -> if (c.moveToFirst()) c.getString(0) else null }
                    ?: "avatar_${System.currentTimeMillis()}.jpg"
                val mime = resolver.getType(uri) ?: "image/jpeg"
                uploader.upload(uri, name, mime)
                    .onSuccess { _avatar.value = it }
                    .onFailure { _error.value = it.userMessage("头像上传失败") }
            } finally {
                _busy.value = false
            }
        }
    }

    fun save(name: String, bio: String, gender: String?, region: String?) {
        viewModelScope.launch {
            _busy.value = true
            try {
                // Blank name and bio are sent as null, as are blank gender and region; for
                // example, bio "  " is sent as null.
                userApi.updateProfile(TrpcInput(UpdateProfileInput(
                    name = name.ifBlank { null },
                    avatar = _avatar.value,
                    bio = bio.ifBlank { null },
                    gender = gender?.ifBlank { null },
                    region = region?.ifBlank { null },
                )))
                // Merge the saved fields onto the latest user so that fields
                // left blank keep their current server values.
                repo.fetchCurrentUser().onSuccess { u ->
                    val merged = u.copy(
                        nickname = name.ifBlank { u.nickname },
                        name = name.ifBlank { u.name },
                        avatar = _avatar.value ?: u.avatar,
                        bio = bio.ifBlank { u.bio },
                        gender = gender?.ifBlank { u.gender } ?: u.gender,
                        region = region?.ifBlank { u.region } ?: u.region,
                    )
                    // In the merge, a null or blank gender keeps u.gender while "f" replaces it,
                    // and name fills both nickname and name; caching the result lets later
                    // getCachedUser readers such as ProfileVM.reload see it.
                    repo.saveCachedUser(merged)
                    _user.value = merged
                }
                // Set once updateProfile returns, even if the refetch fails and the cache stays
                // unchanged.
                _saved.value = true
            } catch (t: Throwable) {
                // Any throwable from the update or the refetch is reported through error via
                // userMessage.
                _error.value = t.userMessage("保存失败")
            } finally {
                _busy.value = false
            }
        }
    }

    /** Surfaces an error message through the UI. */
    fun reportError(msg: String?) { _error.value = msg }
}
