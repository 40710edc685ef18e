/*
 * Appends the group settings rows to a LazyListScope when invoked as a list-content function, in a
 * fixed order that ends with the danger zone. The header and members rows receive the State
 * objects and read them inside their own composables, while the role check reads myRoleState.value
 * once each time the content is built.
 */
package com.fenmetia.app.ui.groups

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.fenmetia.app.data.model.Group
import com.fenmetia.app.data.model.GroupMember

// Builds the rows of the group settings list; join requests are shown to admins and owners, role management only to the owner.
internal class GroupSettingsLazyContent(
    private val isAdminOrOwner: Boolean,
    private val groupState: State<Group?>,
    private val membersState: State<List<GroupMember>>,
    private val onAnnouncementClick: () -> Unit,
    private val onMembersClick: () -> Unit,
    private val onCheckinClick: () -> Unit,
    private val onEventsClick: () -> Unit,
    private val onInviteLinkClick: () -> Unit,
    private val onJoinRequestsClick: () -> Unit,
    private val myRoleState: State<String?>,
    private val onRoleManagementClick: () -> Unit,
    private val viewModel: GroupSettingsViewModel,
    private val conversationId: Int,
    private val onBack: () -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            GroupHeaderItem(groupState = groupState, membersState = membersState)
        }
        scope.item {
            AnnouncementItem(onAnnouncementClick = onAnnouncementClick)
        }
        scope.item {
            MembersItem(membersState = membersState, onMembersClick = onMembersClick)
        }
        scope.item {
            CheckinItem(onCheckinClick = onCheckinClick)
        }
        scope.item {
            EventsItem(onEventsClick = onEventsClick)
        }
        scope.item {
            InviteLinkItem(onInviteLinkClick = onInviteLinkClick)
        }
        // This flag is fixed at construction, so the join-requests row appears or disappears only
        // when a new instance is built.
        if (isAdminOrOwner) {
            scope.item {
                JoinRequestsItem(onJoinRequestsClick = onJoinRequestsClick)
            }
        }
        // This is an exact, case-sensitive match, so a null role or any other string, such as
        // "admin", leaves this row out.
        if (myRoleState.value == "owner") {
            scope.item {
                RoleManagementItem(onRoleManagementClick = onRoleManagementClick)
            }
        }
        // This row is added in every case and always comes last, and it is the only row that
        // receives the view model and conversationId.
        scope.item {
            DangerZoneItem(viewModel = viewModel, conversationId = conversationId, onBack = onBack)
        }
    }
}
