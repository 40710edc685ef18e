/*
 * Loads the favourites through ChatRepository into a StateFlow that the screen collects, and
 * removes them one at a time. A removal does not reload the list; on success it filters the
 * removed id out of the current list. Failures from either call become a user-facing message in
 * error.
 */
package com.fenmetia.app.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetia.app.data.repository.ChatRepository
import com.fenmetia.app.util.userMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** 收藏列表 VM：每条收藏是服务端返回的字段 map。 */
@HiltViewModel
class FavoritesViewModel @Inject constructor(
    private val repo: ChatRepository
) : ViewModel() {

    private val _items = MutableStateFlow<List<Map<String, Any?>>>(emptyList())
    val items: StateFlow<List<Map<String, Any?>>> = _items

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error

    /**
     * Loads once when the view model is created; callers can call load() again to refresh.
     */
    init { load() }

    fun load() {
        viewModelScope.launch {
            // loading is reset in the same coroutine after the result is handled, so it stays true
            // for the whole call.
            _loading.value = true
            repo.listFavorites()
                .onSuccess { _items.value = it }
                .onFailure { _error.value = it.userMessage("加载收藏失败") }
            _loading.value = false
        }
    }

    /** 取消收藏，成功后从列表移除。 */
    fun remove(messageId: Int) {
        viewModelScope.launch {
            // The filter converts each stored messageId the same way the screen does, so an id
            // held as 42.0 still matches 42.
            repo.removeFavorite(messageId)
                .onSuccess { _items.value = _items.value.filterNot { (it["messageId"] as? Number)?.toInt() == messageId } }
                .onFailure { _error.value = it.userMessage("取消收藏失败") }
        }
    }
}
