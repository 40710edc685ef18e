/*
 * Builds a group settings screen in Compose. GroupSettingsScreen collects the group, member list
 * and role from GroupSettingsViewModel, starts loading for the given conversation, and passes
 * those State objects, the navigation callbacks and the view model to GroupSettingsLazyContent,
 * which becomes the LazyColumn's content. The header and member rows below read the same State
 * objects, so the name and counts follow the flows as they emit. The announcement, members and
 * check-in rows are clickable ListItems followed by a Divider, and a click only calls the callback
 * the caller passed in.
 */
package com.fenmetia.app.ui.groups

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Campaign
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Group
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenmetia.app.R
import com.fenmetia.app.data.model.Group
import com.fenmetia.app.data.model.GroupMember
import com.fenmetia.app.ui.common.AvatarView

/**
 * The optional click callbacks default to no-ops, so a caller that omits one gets a row or entry
 * that does nothing when tapped.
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
    // Kept as State objects: GroupSettingsLazyContent and its rows read them.
    val group = viewModel.group.collectAsStateWithLifecycle()
    val members = viewModel.members.collectAsStateWithLifecycle()
    val myRole = viewModel.myRole.collectAsStateWithLifecycle()
    // Compares the raw role string exactly, so a null role or any other spelling or case gives
    // false. It is recomputed on each recomposition that reads a new myRole value.
    val isAdminOrOwner = myRole.value == "admin" || myRole.value == "owner"

    // Keyed on conversationId, so load runs when the screen first enters composition and again
    // only when the id changes. Ordinary recompositions with the same id do not reload.
    LaunchedEffect(conversationId) { viewModel.load(conversationId) }

    // The Scaffold's inner padding is applied before the 16.dp padding, so the list starts below
    // the top bar and then gets its own margin.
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
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            content = GroupSettingsLazyContent(
                isAdminOrOwner, group, members, onAnnouncementClick, onMembersClick, onCheckinClick,
                onEventsClick, onInviteLinkClick, onJoinRequestsClick, myRole, onRoleManagementClick,
                viewModel, conversationId, onBack,
            ),
        )
    }
}

/** The group's avatar, name and member count at the top of the settings. */
@Composable
internal fun LazyItemScope.GroupHeaderItem(groupState: State<Group?>, membersState: State<List<GroupMember>>) {
    // Before the group loads, the value is null and the name is an empty string, which is also
    // what AvatarView receives.
    val name = groupState.value?.name.orEmpty()
    // The member count is read inside the lambda, so an empty list before loading shows 0 members.
    // It updates once the members flow emits.
    ListItem(
        headlineContent = { Text(name, style = MaterialTheme.typography.titleMedium) },
        supportingContent = { Text("${membersState.value.size} 位成员") },
        leadingContent = { AvatarView(url = groupState.value?.avatar, name = name) },
    )
    // Each row adds its own Divider, so removing it merges this row visually with the next one.
    Divider()
}

@Composable
internal fun LazyItemScope.AnnouncementItem(onAnnouncementClick: () -> Unit) {
    ListItem(
        headlineContent = { Text(stringResource(R.string.group_announcement)) },
        modifier = Modifier.clickable(onClick = onAnnouncementClick),
        leadingContent = { Icon(Icons.Default.Campaign, contentDescription = null) }
    )
    Divider()
}

@Composable
internal fun LazyItemScope.MembersItem(membersState: State<List<GroupMember>>, onMembersClick: () -> Unit) {
    // The trailing count uses the same members State as the header, so the two numbers always
    // match.
    ListItem(
        headlineContent = { Text("群成员") },
        modifier = Modifier.clickable(onClick = onMembersClick),
        leadingContent = { Icon(Icons.Default.Group, contentDescription = null) },
        trailingContent = { Text("${membersState.value.size}") }
    )
    Divider()
}

@Composable
internal fun LazyItemScope.CheckinItem(onCheckinClick: () -> Unit) {
    ListItem(
        headlineContent = { Text(stringResource(R.string.group_checkin)) },
        modifier = Modifier.clickable(onClick = onCheckinClick),
        leadingContent = { Icon(Icons.Default.CheckCircle, contentDescription = null) }
    )
    Divider()
}

/** The bottom of the settings: leaving the group. */
@Composable
internal fun LazyItemScope.DangerZoneItem(viewModel: GroupSettingsViewModel, conversationId: Int, onBack: () -> Unit) {
    // The danger zone consists only of the leave row, which gets the same view model,
    // conversationId and onBack as the screen.
    LeaveGroupItem(viewModel = viewModel, conversationId = conversationId, onBack = onBack)
}
