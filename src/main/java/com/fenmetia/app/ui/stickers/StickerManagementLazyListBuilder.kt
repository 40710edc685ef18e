package com.fenmetia.app.ui.stickers

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import com.fenmetia.app.data.model.StickerPack

/**
 * Bundles the two sticker-pack sections (MY PACKS / PACK SHOP) into a single
 * [LazyListScope] builder for [StickerManagementScreen]'s `LazyColumn`.
 * Each section is only shown when it has packs.
 */
internal class StickerManagementLazyListBuilder(
    private val available: List<StickerPack>,
    private val myPacks: State<List<StickerPack>>,
    private val viewModel: StickerManagementViewModel,
) : (LazyListScope) -> Unit {
    override fun invoke(lc: LazyListScope) {
        // Each header is emitted only together with its rows, so an empty section leaves no title
        // without content.
        if (myPacks.value.isNotEmpty()) {
            lc.item(key = "hdr_mine") { Text("MY PACKS") }
            // Row keys are pack ids and share one key space with the header strings, so the same
            // id in both lists would throw a duplicate-key error.
            lc.items(
                items = myPacks.value,
                key = { it.id },
            ) { pack -> StickerPackRow(
                pack = pack,
                viewModel = viewModel,
            )
            }
        }
        if (available.isNotEmpty()) {
            lc.item(key = "hdr_shop") { Text("PACK SHOP") }
            lc.items(
                items = available,
                key = { it.id },
            ) { pack -> StickerPackRow(
                pack = pack,
                viewModel = viewModel,
            )
            }
        }
    }
}
