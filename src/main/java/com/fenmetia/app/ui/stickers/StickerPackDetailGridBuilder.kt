/*
 * Emits grid cells from whatever list the given State holds when the grid invokes it, one 64dp
 * padded cell per sticker keyed by its id, showing either a remote image or a text glyph.
 */
package com.fenmetia.app.ui.stickers

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.fenmetia.app.data.model.Sticker

/**
 * [LazyGridScope] builder that renders the sticker grid inside
 * [StickerPackDetailSheet]'s `LazyVerticalGrid`. Stickers without an image URL
 * fall back to their emoji.
 */
internal class StickerPackDetailGridBuilder(
    private val stickers: State<List<Sticker>>,
) : (LazyGridScope) -> Unit {
    override fun invoke(lvg: LazyGridScope) {
        // Keys must be unique within the grid; two stickers sharing an id make the lazy grid
        // throw.
        lvg.items(
            items = stickers.value,
            key = { it.id },
        ) { sticker ->
            val url = sticker.url
            val emoji = sticker.emoji
            // Whitespace-only URLs count as blank, so a url of "  " takes the text branch.
            if (url.isNotBlank()) {
                // The emoji doubles as the image's accessibility description.
                AsyncImage(
                    model = url,
                    contentDescription = emoji,
                    modifier = Modifier.padding(4.dp).size(64.dp),
                    contentScale = ContentScale.Fit,
                )
            } else {
                // A null emoji shows "?" so the cell is never empty.
                Text(
                    text = emoji ?: "?",
                    modifier = Modifier.padding(4.dp).size(64.dp),
                    style = MaterialTheme.typography.headlineMedium,
                )
            }
        }
    }
}
