/*
 * Backs a sticker-pack screen. It loads the user's packs and the full catalogue into state flows,
 * loads the stickers of one opened pack, and adds or removes packs. Responses arrive as untyped
 * lists of maps, which parsePack and parseSticker turn into models. A successful add or remove
 * calls load again, so both lists refresh. Opening a pack cancels any earlier sticker request.
 */
package com.fenmetia.app.ui.stickers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.fenmetia.app.data.api.SettingsApi
import com.fenmetia.app.data.api.TrpcInput
import com.fenmetia.app.data.model.Sticker
import com.fenmetia.app.data.model.StickerPack

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@HiltViewModel
class StickerManagementViewModel @Inject constructor(
    private val api: SettingsApi
) : ViewModel() {

    private val gson = Gson()

    private val _myPacks = MutableStateFlow<List<StickerPack>>(emptyList())
    val myPacks: StateFlow<List<StickerPack>> = _myPacks

    private val _allPacks = MutableStateFlow<List<StickerPack>>(emptyList())
    val allPacks: StateFlow<List<StickerPack>> = _allPacks

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    private val _selectedPack = MutableStateFlow<StickerPack?>(null)
    val selectedPack: StateFlow<StickerPack?> = _selectedPack

    private val _packStickers = MutableStateFlow<List<Sticker>>(emptyList())
    val packStickers: StateFlow<List<Sticker>> = _packStickers

    private val _detailLoading = MutableStateFlow(false)
    val detailLoading: StateFlow<Boolean> = _detailLoading

    private var packJob: Job? = null

    init {
        load()
    }

    /**
     * Reads ids sent as numbers or numeric strings. A number such as 12.0 becomes 12. Null, other
     * types and unparsable strings such as "abc" become 0.
     */
    private fun numberToInt(v: Any?): Int = when (v) {
        is Number -> v.toInt()
        is String -> v.toIntOrNull() ?: 0
        else -> 0
    }

    /**
     * A missing name becomes an empty string, while cover and author stay null.
     */
    private fun parsePack(m: Map<String, Any?>) = StickerPack(
        id = numberToInt(m["id"]),
        name = m["name"] as? String ?: "",
        coverUrl = m["cover"] as? String,
        author = m["author"] as? String
    )

    private fun parseSticker(m: Map<String, Any?>) = Sticker(
        id = numberToInt(m["id"]),
        packId = numberToInt(m["packId"]),
        url = m["imageUrl"] as? String ?: "",
        emoji = m["emoji"] as? String
    )

    @Suppress("UNCHECKED_CAST")
    fun load() {
        viewModelScope.launch {
            _loading.value = true
            runCatching {
                // A null at any level of the response yields an empty list. A non-map element
                // throws, and runCatching swallows it, so the previous list stays.
                val raw = api.userStickerPacks().result?.data?.json as List<*>? ?: emptyList<Any>()
                raw.map { (it as Map<String, Any?>).let(::parsePack) }
            }.onSuccess { _myPacks.value = it }

            // Runs even when the first request failed, because each request has its own
            // runCatching.
            runCatching {
                val raw = api.stickerPacks().result?.data?.json as List<*>? ?: emptyList<Any>()
                raw.map { (it as Map<String, Any?>).let(::parsePack) }
            }.onSuccess { _allPacks.value = it }

            _loading.value = false
        }
    }

    /**
     * Reflects the last successful load. For example, owned ids {1,3} against catalogue {1,2,3}
     * leave only pack 2.
     */
    fun availablePacks(): List<StickerPack> {
        val owned = _myPacks.value.map { it.id }.toSet()
        return _allPacks.value.filter { it.id !in owned }
    }

    fun isOwned(packId: Int): Boolean = _myPacks.value.any { it.id == packId }

    @Suppress("UNCHECKED_CAST")
    fun openPack(pack: StickerPack) {
        // Set before the request, so the detail view clears at once instead of showing the
        // previous pack's stickers.
        _selectedPack.value = pack
        _packStickers.value = emptyList()
        packJob?.cancel()
        packJob = viewModelScope.launch {
            _detailLoading.value = true
            runCatching {
                // tRPC query input is wrapped as {"json": ...}
                val inputJson = "{\"json\":" + gson.toJson(mapOf("packId" to pack.id)) + "}"
                val raw = api.stickers(inputJson).result?.data?.json as List<*>? ?: emptyList<Any>()
                raw.map { (it as Map<String, Any?>).let(::parseSticker) }
            }.onSuccess { if (isActive) _packStickers.value = it }
            if (isActive) _detailLoading.value = false
        }
    }

    fun closePack() {
        _selectedPack.value = null
        _packStickers.value = emptyList()
    }

    fun addPack(packId: Int) {
        viewModelScope.launch {
            // Failures are ignored silently, and the lists refresh only on success.
            runCatching { api.addStickerPack(TrpcInput(json = mapOf("packId" to packId))) }
                .onSuccess { load() }
        }
    }

    fun removePack(packId: Int) {
        viewModelScope.launch {
            runCatching { api.removeStickerPack(TrpcInput(json = mapOf("packId" to packId))) }
                .onSuccess { load() }
        }
    }
}
