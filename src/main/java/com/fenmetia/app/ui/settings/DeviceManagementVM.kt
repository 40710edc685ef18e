/*
 * Exposes a device list to the UI through three state flows (items, loading, error) fed by the
 * auth repository. Construction triggers the first load. Kicking one device, or all other devices,
 * calls the repository and reloads the list only if the call succeeds. Any failure writes a
 * user-facing message into error and leaves items as they were.
 */
package com.fenmetia.app.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetia.app.data.repository.AuthRepository
import com.fenmetia.app.util.userMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 设备管理 ViewModel：列出/下线设备。
 *
 * 列表项为宽松 [Map]，键即服务端返回的原始字段。
 */
class DeviceManagementVM @Inject constructor(
    private val repo: AuthRepository,
) : ViewModel() {

    /**
     * Each device is the raw server map, and a successful load replaces the whole list.
     */
    private val _items = MutableStateFlow<List<Map<String, Any?>>>(emptyList())
    val items: StateFlow<List<Map<String, Any?>>> = _items.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    init { load() }

    /** 当前设备 id。 */
    val currentDeviceId: String?
        get() = repo.currentDeviceId()

    fun load() {
        viewModelScope.launch {
            _loading.value = true
            repo.listDevices()
                .onSuccess { _items.value = it }
                .onFailure { _error.value = it.userMessage("获取设备列表失败") }
            // This line runs after either outcome, so loading also clears when the fetch fails.
            _loading.value = false
        }
    }

    /** 下线单个设备，成功后刷新列表。 */
    fun kick(deviceId: String) {
        viewModelScope.launch {
            // The logout call does not set loading itself; only the load that follows a success
            // does.
            repo.logoutDevice(deviceId)
                .onSuccess { load() }
                .onFailure { _error.value = it.userMessage("设备下线失败") }
        }
    }

    /**
     * 强制登出所有其他设备（本设备除外），成功后刷新列表。
     */
    fun kickAllOthers() {
        viewModelScope.launch {
            repo.logoutAllOtherDevices()
                .onSuccess { load() }
                .onFailure { _error.value = it.userMessage("登出其他设备失败") }
        }
    }

    fun reportError(msg: String) { _error.value = msg }
}
