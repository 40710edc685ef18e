/*
 * Shows the user's own sticker packs and the pack store on one screen, driven by the view model's
 * state flows. myPacks, allPacks, loading and selectedPack are collected here, and the detail
 * sheet sits on top of the list whenever selectedPack is non-null. Each row reads ownership
 * through isOwned and calls addPack or removePack, and tapping a row hands the pack to openPack.
 * Dismissing the sheet calls closePack. The list and grid contents come from builder functions
 * that are given the view model and state holders, so rows and stickers follow those flows.
 */
package com.fenmetia.app.ui.stickers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.fenmetia.app.data.model.StickerPack

/** 表情管理：我的表情包与表情商店，可添加、移除，点开预览。 */
@Composable
fun StickerManagementScreen(
    onBack: () -> Unit,
    vm: StickerManagementViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new value recomposes this screen.
    val mine by vm.myPacks.collectAsStateWithLifecycle()
    val allPacks by vm.allPacks.collectAsStateWithLifecycle()
    // loading only matters while allPacks is still empty; see the when below.
    val loading by vm.loading.collectAsStateWithLifecycle()
    val selected by vm.selectedPack.collectAsStateWithLifecycle()

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("表情 / 贴纸") },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }
                },
            )
        }
    ) { padding ->
        // The flows above only recompose this screen: the owned list and availablePacks() are read
        // from the view model at one moment, so no pack is both owned and on offer (the rows of
        // both sections share one key space).
        val owned = rememberUpdatedState(vm.myPacks.value)
        // The order of cases matters. The spinner shows only on a first load with no store packs
        // yet, so a reload with packs on screen keeps the list. For example, loading=true with 3
        // packs in allPacks falls through to the list.
        when {
            loading && allPacks.isEmpty() ->
                Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            // This is reached only when loading has finished (or store packs exist), so the empty
            // text means both lists came back empty.
            mine.isEmpty() && allPacks.isEmpty() ->
                Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                    Text("暂无表情包", color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            else -> LazyColumn(
                Modifier.fillMaxSize().padding(padding),
                content = StickerManagementLazyListBuilder(vm.availablePacks(), owned, vm),
            )
        }
    }

    // This sits outside the Scaffold's when, so the sheet can open over any of the three states as
    // soon as selectedPack is non-null.
    selected?.let { StickerPackDetailSheet(it, vm) }
}

/** One pack: cover, name and author; tap to preview, the button adds or removes it. */
@Composable
fun StickerPackRow(pack: StickerPack, viewModel: StickerManagementViewModel) {
    // Collected so the button follows the owned list, which isOwned reads.
    val mine by viewModel.myPacks.collectAsStateWithLifecycle()
    // Keyed on mine and pack.id, isOwned is asked again whenever the owned list or the pack
    // changes, and the result is cached across other recompositions.
    val owned = remember(mine, pack.id) { viewModel.isOwned(pack.id) }
    // The trailing button toggles on owned, so after add or remove it flips once myPacks emits the
    // new list.
    ListItem(
        headlineContent = { Text(pack.name) },
        supportingContent = { pack.author?.let { Text(it) } },
        leadingContent = { AsyncImage(model = pack.coverUrl, contentDescription = null, modifier = Modifier.size(48.dp)) },
        trailingContent = {
            if (owned) TextButton(onClick = { viewModel.removePack(pack.id) }) { Text("移除") }
            else TextButton(onClick = { viewModel.addPack(pack.id) }) { Text("添加") }
        },
        modifier = Modifier.clickable { viewModel.openPack(pack) },
    )
    // A divider follows every row, including the last one.
    HorizontalDivider()
}

/** The stickers of the open pack, in a grid; dismissing it closes the pack. */
@Composable
fun StickerPackDetailSheet(pack: StickerPack, viewModel: StickerManagementViewModel) {
    // This is kept as a State holder rather than delegated, so it can be handed to the grid
    // builder, which reads the current value itself.
    val stickers = viewModel.packStickers.collectAsStateWithLifecycle()
    val loading by viewModel.detailLoading.collectAsStateWithLifecycle()
    // Swiping the sheet away or tapping outside it calls closePack, which is what hides this
    // sheet.
    ModalBottomSheet(onDismissRequest = viewModel::closePack) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(pack.name, style = MaterialTheme.typography.titleMedium)
            // The spinner shows only while loading with no stickers yet, and the empty grid is
            // still composed below it.
            if (loading && stickers.value.isEmpty()) CircularProgressIndicator(Modifier.padding(16.dp))
            // Adaptive(72.dp) fits as many columns of at least 72dp as the width allows. For
            // example, a 360dp sheet minus 32dp padding leaves 328dp, which gives 4 columns.
            LazyVerticalGrid(columns = GridCells.Adaptive(72.dp), content = StickerPackDetailGridBuilder(stickers))
        }
    }
}
