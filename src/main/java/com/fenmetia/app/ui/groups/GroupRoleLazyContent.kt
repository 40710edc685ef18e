/*
 * Renders a group's members as lazy list rows showing avatar, name and role, with a button on
 * non-owner rows that asks the view model to grant or revoke admin. As a function object, it can
 * be passed wherever a LazyListScope content lambda is expected.
 */
package com.fenmetia.app.ui.groups

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.fenmetia.app.data.model.GroupMember

internal class GroupRoleLazyContent(
    private val members: androidx.compose.runtime.State<List<GroupMember>>,
    private val vm: GroupRoleVM
) : (LazyListScope) -> Unit {

    override fun invoke(lazyScope: LazyListScope) {
        val list = members.value
        // Rows are keyed by userId, so duplicate userIds in the list make the lazy list throw.
        lazyScope.items(list, key = { it.userId }) { member ->
            val name = member.nickname ?: member.user?.displayName ?: "用户${member.userId}"
            // Roles are matched as exact strings, so any other value, including null, is an
            // ordinary member.
            val isOwner = member.role == "owner"
            val isAdmin = member.role == "admin"

            ListItem(
                headlineContent = { GroupMemberTitle(displayName = name, isOwner = isOwner, isAdmin = isAdmin) },
                leadingContent = {
                    AsyncImage(model = member.user?.avatar, contentDescription = null, modifier = Modifier.size(40.dp).clip(CircleShape), contentScale = ContentScale.Crop)
                },
                trailingContent = {
                    // Owners cannot be demoted or promoted
                    if (!isOwner) {
                        // toggleAdmin receives the target state: false for current admins and true
                        // for everyone else.
                        if (isAdmin) {
                            TextButton(onClick = { vm.toggleAdmin(member.userId, false) }) { Text("取消管理员") }
                        } else {
                            TextButton(onClick = { vm.toggleAdmin(member.userId, true) }) { Text("设为管理员") }
                        }
                    }
                }
            )
            // A divider follows every row, including the last.
            Divider()
        }
    }
}
