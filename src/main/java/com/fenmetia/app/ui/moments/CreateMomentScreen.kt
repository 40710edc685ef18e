package com.fenmetia.app.ui.moments

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.fenmetia.app.R
import com.fenmetia.app.data.model.MomentVisibility
import com.fenmetia.app.ui.common.MomentVideoPlayer

/**
 * 发布动态：文字，加图片（最多 9 张）或一段视频（选中即上传），选可见范围后发布；发布成功后返回。
 */
@Composable
fun CreateMomentScreen(
    onPosted: () -> Unit,
    vm: CreateMomentVM = hiltViewModel(),
) {
    val done by vm.done.collectAsStateWithLifecycle()
    val imageUrls by vm.imageUrls.collectAsStateWithLifecycle()
    val videoUrl by vm.videoUrl.collectAsStateWithLifecycle()
    val busy by vm.busy.collectAsStateWithLifecycle()
    val error by vm.error.collectAsStateWithLifecycle()
    var content by remember { mutableStateOf("") }
    var visibility by remember { mutableStateOf(MomentVisibility.PUBLIC) }
    val resolver = LocalContext.current.contentResolver
    // The destination hands in no back action: the arrow goes back as the system Back does.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    val pickImage = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) vm.addImage(resolver, uri)
    }
    val pickVideo = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) vm.setVideo(resolver, uri)
    }

    LaunchedEffect(done) { if (done) onPosted() }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.publish_moment)) },
                navigationIcon = {
                    IconButton(onClick = { backDispatcher?.onBackPressed() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                    }
                },
                actions = {
                    TextButton(onClick = { vm.create(content, visibility.value) }) { Text(stringResource(R.string.publish)) }
                },
            )
        },
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (busy) LinearProgressIndicator(Modifier.fillMaxWidth())
            OutlinedTextField(
                value = content,
                onValueChange = { content = it },
                label = { Text(stringResource(R.string.say_something)) },
                minLines = 4,
                modifier = Modifier.fillMaxWidth(),
            )
            imageUrls.chunked(3).forEachIndexed { row, urls ->
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    urls.forEachIndexed { col, url ->
                        Box(Modifier.size(96.dp)) {
                            AsyncImage(
                                model = url,
                                contentDescription = null,
                                contentScale = ContentScale.Crop,
                                modifier = Modifier.size(96.dp).clip(RoundedCornerShape(6.dp)),
                            )
                            IconButton(onClick = { vm.removeImage(row * 3 + col) }, modifier = Modifier.align(Alignment.TopEnd).size(28.dp)) {
                                Icon(Icons.Default.Close, contentDescription = stringResource(R.string.remove))
                            }
                        }
                    }
                }
            }
            videoUrl?.let { url ->
                MomentVideoPlayer(url = url, modifier = Modifier.fillMaxWidth().height(200.dp).clip(RoundedCornerShape(12.dp)))
                TextButton(onClick = vm::clearVideo) { Text("移除视频") }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = { pickImage.launch("image/*") }) { Text("添加图片") }
                OutlinedButton(onClick = { pickVideo.launch("video/*") }) { Text("添加视频") }
            }
            Text("谁可以看", style = MaterialTheme.typography.titleSmall)
            MomentVisibility.entries.forEach { v ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth().selectable(selected = visibility == v, onClick = { visibility = v }),
                ) {
                    RadioButton(selected = visibility == v, onClick = null)
                    Text(
                        when (v) {
                            MomentVisibility.PUBLIC -> "公开"
                            MomentVisibility.FRIENDS -> "仅好友可见"
                            MomentVisibility.PRIVATE -> "仅自己可见"
                        }
                    )
                }
            }
            error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        }
    }
}
