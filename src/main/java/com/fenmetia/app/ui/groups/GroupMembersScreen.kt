package com.fenmetia.app.ui.groups

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenmetia.app.R
import com.fenmetia.app.ui.common.AvatarView

/** 群成员：成员和各自的角色；群主、管理员可把成员移出群聊（服务器核对权限）。 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GroupMembersScreen(conversationId: Int, onBack: () -> Unit, vm: GroupMembersViewModel = hiltViewModel()) {
    val members by vm.members.collectAsStateWithLifecycle()
    val error by vm.error.collectAsStateWithLifecycle()
    LaunchedEffect(conversationId) { vm.load(conversationId) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("群成员 (${members.size})") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                    }
                },
            )
        },
    ) { pad ->
        Column(Modifier.fillMaxSize().padding(pad)) {
            error?.let { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(16.dp)) }
            LazyColumn(Modifier.fillMaxSize()) {
                items(members, key = { it.userId }) { member ->
                    val name = member.nickname ?: member.user?.displayName ?: "用户${member.userId}"
                    ListItem(
                        headlineContent = { GroupMemberTitle(name, member.role == "owner", member.role == "admin") },
                        leadingContent = { AvatarView(url = member.user?.avatar, name = name) },
                        trailingContent = {
                            if (member.role != "owner") {
                                TextButton(onClick = { vm.remove(conversationId, member.userId) }) { Text(stringResource(R.string.remove)) }
                            }
                        },
                    )
                    Divider()
                }
            }
        }
    }
}
