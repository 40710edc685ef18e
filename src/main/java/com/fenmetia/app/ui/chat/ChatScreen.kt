/*
 * Builds the chat screen for one conversation, with a title bar, a reversed message list, an input
 * bar and the edit and forward dialogs. It reads the ViewModel's state flows and sends user
 * actions back to it. Image, video and file picks return a content URI that goes straight to
 * sendAttachment. A camera capture and a voice recording each take two steps. A permission request
 * or a prepared FileProvider URI comes first, and local state carries the URI or recorder until
 * the result arrives. Local flags such as menuOpen, editingMessage and forwardingMessage decide
 * which menu or dialog is drawn.
 */
package com.fenmetia.app.ui.chat

import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenmetia.app.R
import com.fenmetia.app.data.model.Conversation
import com.fenmetia.app.data.model.Message
import com.fenmetia.app.util.userMessage
import java.io.File

/**
 * If no private-settings handler is passed, the chat-settings item falls back to onGroupSettings,
 * so it calls the same handler as the group item.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatScreen(
    conversationId: Int,
    onBack: () -> Unit,
    onGroupSettings: () -> Unit,
    onNavigateToCall: (callId: Int, convId: Int, callType: String) -> Unit,
    onExport: (convId: Int) -> Unit = {},
    onCreatePoll: (convId: Int) -> Unit = {},
    onOpenPoll: (convId: Int, pollId: Int) -> Unit = { _, _ -> },
    onPrivateSettings: (userId: Int) -> Unit = { onGroupSettings() },
    viewModel: ChatViewModel = hiltViewModel(),
) {
    // Each flow is collected only while the lifecycle is at least STARTED, and any change
    // recomposes the screen with the latest values.
    val messages      by viewModel.messages.collectAsStateWithLifecycle()
    val isLoading     by viewModel.isLoading.collectAsStateWithLifecycle()
    val convName      by viewModel.conversationName.collectAsStateWithLifecycle()
    val typingUser    by viewModel.typingUser.collectAsStateWithLifecycle()
    val groupMembers  by viewModel.groupMembers.collectAsStateWithLifecycle()
    val replyingTo    by viewModel.replyingTo.collectAsStateWithLifecycle()
    val isUploading   by viewModel.isUploading.collectAsStateWithLifecycle()
    val uploadError   by viewModel.uploadError.collectAsStateWithLifecycle()
    val isGroup       by viewModel.isGroup.collectAsStateWithLifecycle()
    val peerUserId    by viewModel.peerUserId.collectAsStateWithLifecycle()
    val opMessage     by viewModel.opMessage.collectAsStateWithLifecycle()

    // The same list state is read by the auto-scroll effect and by the LazyColumn, so the effect
    // can move the visible list.
    val listState               = rememberLazyListState()
    var menuOpen         by remember { mutableStateOf(false) }
    var isRecording      by remember { mutableStateOf(false) }
    // recorder and voiceFile are set together once recording has started and cleared together on
    // stop or dispose, and isRecording is kept in step with them to drive the input bar.
    var recorder         by remember { mutableStateOf<MediaRecorder?>(null) }
    var voiceFile        by remember { mutableStateOf<File?>(null) }
    // TakePicture returns only a success flag, so the URI it was given is kept here until the
    // result callback can send it.
    var pendingCameraUri by remember { mutableStateOf<Uri?>(null) }
    // A non-null value opens the matching dialog at the bottom of this function, and setting it
    // back to null closes it.
    var editingMessage   by remember { mutableStateOf<Message?>(null) }
    var forwardingMessage by remember { mutableStateOf<Message?>(null) }
    val context                 = LocalContext.current

    // ── Attachment pickers ──────────────────────────────────────────────────
    val pickImage = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) viewModel.sendAttachment(context.contentResolver, uri, "image")
    }
    // The three content pickers differ only in the attachment type string passed to
    // sendAttachment. A null URI means the user cancelled, and nothing is sent.
    val pickVideo = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) viewModel.sendAttachment(context.contentResolver, uri, "video")
    }
    val pickFile  = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) viewModel.sendAttachment(context.contentResolver, uri, "file")
    }

    // Camera uses prepared file URI (not getContent).
    val takePicture = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        val uri = pendingCameraUri
        // The pending URI is cleared before success is checked, so a later capture never picks up
        // a URI from an earlier one.
        pendingCameraUri = null
        if (success && uri != null) {
            viewModel.sendAttachment(context.contentResolver, uri, "image")
        }
    }

    // When permission is granted, this repeats launchCamera's file and URI setup. A denied request
    // does nothing.
    val requestCamera = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            // Photos are written under cacheDir/photos. mkdirs does nothing if the folder already
            // exists, and getUriForFile maps the file through the provider registered under the
            // "<package>.fileprovider" authority.
            val dir = File(context.cacheDir, "photos").also { it.mkdirs() }
            // The file name comes from the current time in milliseconds, so each capture gets a
            // new file.
            val photo = File(dir, "camera_${System.currentTimeMillis()}.jpg")
            val uri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.fileprovider",
                photo,
            )
            pendingCameraUri = uri
            takePicture.launch(uri)
        }
    }
    // The actual recording starts here, in the permission result, whether the permission was just
    // granted or already held.
    val requestAudio  = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            val file = File(context.cacheDir, "voice_${System.currentTimeMillis()}.m4a")
            // From API level S onward the recorder is built with a Context; older levels use the
            // deprecated no-argument constructor.
            val mr = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S)
                MediaRecorder(context) else @Suppress("DEPRECATION") MediaRecorder()
            try {
                // MediaRecorder needs this order: source, then format, then encoder and output
                // file, then prepare and start. Any step that throws lands in the catch below.
                mr.apply {
                    setAudioSource(MediaRecorder.AudioSource.MIC)
                    setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                    setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                    setOutputFile(file.absolutePath)
                    prepare(); start()
                }
                // State is published only after start() succeeds, so stopVoiceRecording and
                // onDispose never see a recorder that failed to start.
                recorder = mr; voiceFile = file; isRecording = true
            } catch (e: Exception) {
                // On failure the recorder is released and the file removed, and a toast shows
                // userMessage(e, …) with the given fallback text.
                mr.release()
                file.delete()
                android.widget.Toast.makeText(
                    context,
                    userMessage(e, "录音失败"),
                    android.widget.Toast.LENGTH_SHORT,
                ).show()
            }
        }
    }

    // With CAMERA already granted, the capture starts at once. Otherwise the permission result
    // callback does the same setup after the user grants access.
    fun launchCamera() {
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED) {
            val dir = File(context.cacheDir, "photos").also { it.mkdirs() }
            val photo = File(dir, "camera_${System.currentTimeMillis()}.jpg")
            val uri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.fileprovider",
                photo,
            )
            pendingCameraUri = uri
            takePicture.launch(uri)
        } else {
            requestCamera.launch(android.Manifest.permission.CAMERA)
        }
    }

    fun startVoiceRecording() {
        // The permission callback starts the recorder, so the request is launched either way.
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.RECORD_AUDIO)
            == PackageManager.PERMISSION_GRANTED) {
            // RequestPermission reports the result straight away when the permission is already
            // held, so the recorder starts without a prompt in this branch.
            requestAudio.launch(android.Manifest.permission.RECORD_AUDIO)
        } else {
            requestAudio.launch(android.Manifest.permission.RECORD_AUDIO)
        }
    }

    // Recording state is cleared before stop() is called, so the input bar leaves recording mode
    // even when stop() throws.
    fun stopVoiceRecording() {
        val mr = recorder
        val file = voiceFile
        recorder = null
        voiceFile = null
        isRecording = false
        // MediaRecorder.stop() throws when nothing usable was captured, for example when stopped
        // right after starting. The file is then deleted and nothing is sent.
        try {
            mr?.stop()
        } catch (e: Exception) {
            file?.delete()
            mr?.release()
            return
        }
        mr?.release()
        // A file of 0 bytes is not sent. Only a recording that left data on disk reaches
        // sendVoiceFile.
        if (file != null && file.length() > 0L) {
            viewModel.sendVoiceFile(file)
        }
    }

    // A recording still running when the screen leaves composition is stopped and its recorder
    // released, so the microphone is not held.
    DisposableEffect(Unit) {
        // Unlike stopVoiceRecording, disposal discards the recording: the file is deleted, not
        // sent. The delegated state is read here, so the current recorder is seen even though the
        // effect is keyed on Unit.
        onDispose {
            val mr = recorder
            val file = voiceFile
            recorder = null
            voiceFile = null
            isRecording = false
            if (mr != null) {
                // A failure from stop() is ignored so that release() and the file delete still
                // run.
                try { mr.stop() } catch (e: Exception) { }
                mr.release()
                file?.delete()
            }
        }
    }

    // Keyed on conversationId, so a new id cancels and reruns the load for the new conversation.
    LaunchedEffect(conversationId) { viewModel.loadConversation(conversationId) }

    // Keyed on the list size, so it runs when the count changes (new message, first load,
    // deletion) but not when an edit leaves the count unchanged. For example, going from 20 to 21
    // messages scrolls to the newest.
    LaunchedEffect(messages.size) {
        if (messages.isNotEmpty()) {
            // reverseLayout=true: index 0 is at the visual bottom (newest message)
            listState.animateScrollToItem(0)
        }
    }

    // imePadding lifts the whole scaffold, input bar included, above the soft keyboard.
    Scaffold(
        modifier = Modifier.imePadding(),
        topBar = {
            TopAppBar(
                title = {
                    Column {
                        Text(convName)
                        // The typing line appears only while typingUser is non-null, and its value
                        // is placed into the is_typing string.
                        typingUser?.let {
                            Text(
                                stringResource(R.string.is_typing, it),
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                    }
                },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = {
                        viewModel.startCall("audio") { callId ->
                            onNavigateToCall(callId, conversationId, "audio")
                        }
                    }) {
                        // startCall is given a callback, and navigation to the call screen happens
                        // only inside it, once a call id is available.
                        Icon(Icons.Filled.Call, contentDescription = "语音通话")
                    }
                    Box {
                        // The overflow menu is shown while menuOpen is true, and each item closes
                        // it before running its action.
                        IconButton(onClick = { menuOpen = true }) {
                            Icon(Icons.Filled.MoreVert, contentDescription = "更多")
                        }
                        DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                            DropdownMenuItem(
                                text = { Text(stringResource(R.string.video_call)) },
                                onClick = {
                                    menuOpen = false
                                    viewModel.startCall("video") { callId ->
                                        onNavigateToCall(callId, conversationId, "video")
                                    }
                                },
                            )
                            // Group chats get group settings. Private chats get chat settings only
                            // once the peer id is known. With neither, no settings item is shown.
                            if (isGroup) {
                                DropdownMenuItem(
                                    text = { Text(stringResource(R.string.group_settings)) },
                                    onClick = {
                                        menuOpen = false
                                        onGroupSettings()
                                    },
                                )
                            } else if (peerUserId != null) {
                                // The !! is needed because a delegated state property cannot be
                                // smart-cast, even after the null check above.
                                DropdownMenuItem(
                                    text = { Text(stringResource(R.string.chat_settings)) },
                                    onClick = {
                                        menuOpen = false
                                        onPrivateSettings(peerUserId!!)
                                    },
                                )
                            }
                            // Export is offered for every conversation, group or private.
                            DropdownMenuItem(
                                text = { Text(stringResource(R.string.export_chat)) },
                                onClick = {
                                    menuOpen = false
                                    onExport(conversationId)
                                },
                            )
                        }
                    }
                },
            )
        },
        bottomBar = {
            MessageInput(
                { type, content, fileUrl, fileName, _, mentions ->
                    viewModel.sendMessage(content, type, fileUrl, fileName, mentions = mentions)
                },
                { viewModel.onTyping() },
                { pickImage.launch("image/*") },
                { launchCamera() },
                { pickVideo.launch("video/*") },
                { pickFile.launch("*/*") },
                { onCreatePoll(conversationId) },
                { if (isRecording) stopVoiceRecording() else startVoiceRecording() },
                isRecording,
                isUploading,
                groupMembers,
                replyingTo,
                { viewModel.cancelReply() },
            )
        },
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
        ) {
            // Both snackbars sit at the same top-centre spot, above the message list (which would
            // otherwise take their taps). When both are set, the operation message is drawn last
            // and covers the upload error.
            uploadError?.let { err ->
                Snackbar(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .zIndex(1f)
                        .padding(8.dp),
                    action = {
                        TextButton(onClick = { viewModel.clearUploadError() }) {
                            Text(stringResource(R.string.ok))
                        }
                    },
                ) { Text(err) }
            }
            // Each snackbar disappears only when its own OK action clears the matching ViewModel
            // state.
            opMessage?.let { msg ->
                Snackbar(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .zIndex(1f)
                        .padding(8.dp),
                    action = {
                        TextButton(onClick = { viewModel.clearOpMessage() }) {
                            Text(stringResource(R.string.ok))
                        }
                    },
                ) { Text(msg) }
            }
            // The spinner shows only while loading with an empty list. Once messages exist, later
            // loads keep the list on screen.
            if (isLoading && messages.isEmpty()) {
                CircularProgressIndicator(modifier = Modifier.align(androidx.compose.ui.Alignment.Center))
            } else {
                // With reverseLayout, the LazyColumn draws its first item at the bottom. The
                // auto-scroll effect above relies on this to bring the newest message into view.
                LazyColumn(
                    state = listState,
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(8.dp),
                    reverseLayout = true,
                ) {
                    // messageItems draws the rows. Its edit and forward callbacks only set local
                    // state, which opens the dialogs below.
                    messageItems(
                        messages = messages,
                        viewModel = viewModel,
                        onEdit = { editingMessage = it },
                        onForward = { forwardingMessage = it },
                        onOpenPoll = { pollId -> onOpenPoll(conversationId, pollId) },
                    )
                }
            }
        }
    }

    // ── Dialogs ──────────────────────────────────────────────────────────────
    editingMessage?.let { msg ->
        EditMessageDialog(
            initialContent = msg.content ?: "",
            onDismiss      = { editingMessage = null },
            onConfirm      = { newText ->
                viewModel.editMessage(msg.id, newText)
                editingMessage = null
            },
        )
    }

    // Picking a target forwards the message by id and closes the picker. Dismissing only closes
    // it.
    forwardingMessage?.let { msg ->
        ForwardPicker(
            loadConversations = { viewModel.loadConversationsForForward() },
            onDismiss         = { forwardingMessage = null },
            onPick            = { toConvId ->
                viewModel.forwardMessage(msg.id, toConvId)
                forwardingMessage = null
            },
        )
    }
}

/** Edit a sent message. */
@Composable
private fun EditMessageDialog(
    initialContent: String,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    // Keying remember on initialContent resets the field when a different message is opened for
    // editing.
    var text by remember(initialContent) { mutableStateOf(initialContent) }
    // Confirm is enabled only for text that is not blank and differs from the original, so a no-op
    // or empty edit cannot be sent.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.edit_message)) },
        text = {
            OutlinedTextField(
                value         = text,
                onValueChange = { text = it },
                modifier      = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 80.dp),
                placeholder   = { Text(stringResource(R.string.message)) },
            )
        },
        confirmButton = {
            TextButton(
                onClick  = { onConfirm(text) },
                enabled  = text.isNotBlank() && text != initialContent,
            ) { Text(stringResource(R.string.edit)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
        },
    )
}

/** Pick a destination conversation to forward a message. */
@Composable
private fun ForwardPicker(
    onDismiss: () -> Unit,
    onPick: (Int) -> Unit,
    loadConversations: suspend () -> List<Conversation>,
) {
    // The list starts empty, so the no-conversations text is shown while loading and also when the
    // load returns nothing.
    var conversations by remember { mutableStateOf<List<Conversation>>(emptyList()) }

    // Keyed on Unit, the load runs once each time the dialog enters composition. Clearing
    // forwardingMessage removes the dialog, so the next forward loads again.
    LaunchedEffect(Unit) {
        conversations = loadConversations()
    }

    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.forward_to)) },
        text  = {
            if (conversations.isEmpty()) {
                Text(stringResource(R.string.no_conversations))
            } else {
                // The height cap keeps a long conversation list scrolling inside the dialog
                // instead of growing it.
                LazyColumn(modifier = Modifier.heightIn(max = 360.dp)) {
                    conversationItems(conversations = conversations, onPick = onPick)
                }
            }
        },
        confirmButton = {
            TextButton(onClick = onDismiss) {
                // The only button is cancel. Choosing a conversation row through onPick is the
                // sole way to confirm.
                Text(stringResource(R.string.cancel))
            }
        },
    )
}
