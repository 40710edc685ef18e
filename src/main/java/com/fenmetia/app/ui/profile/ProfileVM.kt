/*
 * Holds the user for the profile screen, showing the cached value first and replacing it with a
 * fetched one if the fetch succeeds.
 */
package com.fenmetia.app.ui.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenmetia.app.data.model.User
import com.fenmetia.app.data.repository.AuthRepository

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ProfileVM @Inject constructor(private val repo: AuthRepository) : ViewModel() {
    private val _u = MutableStateFlow<User?>(null)
    val user: StateFlow<User?> = _u
    init {
        // 缓存先渲染，再异步刷新最新用户（避免显示过期数据）
        _u.value = repo.getCachedUser()
        viewModelScope.launch { repo.fetchCurrentUser().onSuccess { _u.value = it } }
    }
    /** Re-reads the cached user, which the profile editor updates when it saves. */
    fun reload() { _u.value = repo.getCachedUser() }
    /**
     * cb runs only after repo.logout returns, and it is not called if logout throws.
     */
    fun logout(cb: () -> Unit) { viewModelScope.launch { repo.logout(); cb() } }
}
