package com.fenmetia.app.ui.groups

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * TopAppBar is an experimental Material3 API and needs this opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GroupSettingsScreen(
    conversationId: Int,
    onBack: () -> Unit,
    onAnnouncementClick: () -> Unit,
    onMembersClick: () -> Unit = {},                // 群成员入口
    onInviteLinkClick: () -> Unit = {},             // 群邀请链接入口
    onCheckinClick: () -> Unit = {},                // 群签到入口
    onEventsClick: () -> Unit = {},                 // 群活动入口
    onJoinRequestsClick: () -> Unit = {},           // 待审批列表
    onRoleManagementClick: () -> Unit = {},         // 角色详细管理
    viewModel: GroupSettingsViewModel = hiltViewModel()
) {
    // These flows are collected only while the lifecycle is at least STARTED, so values can lag
    // while the screen is in the background.
    val group by viewModel.group.collectAsStateWithLifecycle()
    val members by viewModel.members.collectAsStateWithLifecycle()
    val myRole by viewModel.myRole.collectAsStateWithLifecycle()
    // Only the exact strings "admin" and "owner" grant this. Any other role value leaves it false.
    val isAdminOrOwner = myRole == "admin" || myRole == "owner"

    // Keyed on conversationId, so the load runs once on entry and again only when the id changes.
    // Recomposition alone never reloads.
    LaunchedEffect(conversationId) { viewModel.load(conversationId) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { padding ->
        LazyColumn(modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp)) {

        }
    }
}
