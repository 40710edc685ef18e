/*
 * Group-creation screen. The group name is local remembered text, while contacts, selection, busy
 * and error come from CreateGroupVM. The top-bar create button passes the name and onCreated to
 * vm.create; it is disabled only while busy and shows the selected count. The contact list comes
 * from CreateGroupLazyContent, and the helpers below supply each row's key, name, avatar, checkbox
 * and click. Both the checkbox and the click go through vm.toggle.
 */
package com.fenmetia.app.ui.contacts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenmetia.app.R
import com.fenmetia.app.data.model.Contact
import com.fenmetia.app.ui.common.AvatarView

/** 发起群聊：勾选联系人、填群名并创建；[onCreated] 收到新群聊的会话 id。 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreateGroupScreen(
    onBack: () -> Unit,
    onCreated: (conversationId: Int) -> Unit,
    vm: CreateGroupVM = hiltViewModel(),
) {
    // Kept as State objects instead of unwrapped with "by", so they can be handed unchanged to
    // CreateGroupLazyContent.
    val contacts = vm.contacts.collectAsStateWithLifecycle()
    val selected = vm.selected.collectAsStateWithLifecycle()
    val busy by vm.busy.collectAsStateWithLifecycle()
    val error by vm.error.collectAsStateWithLifecycle()
    // Uses plain remember, not rememberSaveable, so the typed name is lost if the activity is
    // recreated.
    var name by remember { mutableStateOf("") }

    // The only action is the create button; back just calls onBack.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("发起群聊") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                    }
                },
                actions = {
                    TextButton(onClick = { vm.create(name, onCreated) }, enabled = !busy) {
                        // With three contacts ticked this shows "创建(3)". With none ticked it still
                        // shows and stays enabled, and the ViewModel answers with an error
                        // instead.
                        Text("创建(${selected.value.size})")
                    }
                },
            )
        },
    ) { pad ->
        Column(Modifier.fillMaxSize().padding(pad)) {
            // The name is not checked here; a blank name is passed on as typed.
            OutlinedTextField(
                value = name,
                onValueChange = { name = it },
                label = { Text("群聊名称") },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            )
            // Only the latest ViewModel error shows, between the name field and the list.
            error?.let { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(horizontal = 16.dp)) }
            // The list takes the rest of the height; its rows come from CreateGroupLazyContent.
            LazyColumn(Modifier.fillMaxSize(), content = CreateGroupLazyContent(contacts, selected, vm))
        }
    }
}

/** Rows are keyed by the contact row's own id. */
internal val contactKey: (Contact) -> Any = { it.id }

@Composable
internal fun contactHeadline(contact: Contact) = Text(contact.displayName)

/**
 * The linked user's avatar is used first, then the contact's own.
 */
@Composable
internal fun contactLeading(contact: Contact) = AvatarView(url = contact.user?.avatar ?: contact.avatar, name = contact.displayName)

/**
 * The new checked value is ignored and the id is toggled, so the ViewModel's set alone decides the
 * tick.
 */
@Composable
internal fun contactTrailing(isSelected: Boolean, vm: CreateGroupVM, uid: Int) =
    Checkbox(checked = isSelected, onCheckedChange = { vm.toggle(uid) })

/**
 * A row tap and a checkbox tap both call the same toggle.
 */
internal fun onContactClick(vm: CreateGroupVM, uid: Int) = vm.toggle(uid)

/**
 * Fills the width but not the height, with padding around the centred text.
 */
@Composable
internal fun emptyContactsContent() = Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
    Text("暂无联系人", color = MaterialTheme.colorScheme.onSurfaceVariant)
}
