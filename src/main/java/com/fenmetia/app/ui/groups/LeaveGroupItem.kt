/*
 * Draws a full-width outlined "Leave group" button below a 24 dp gap; pressing it calls
 * viewModel.leave with conversationId and onBack.
 */
package com.fenmetia.app.ui.groups

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.LeaveGroupItem(viewModel: GroupSettingsViewModel, conversationId: Int, onBack: () -> Unit) {
    Spacer(modifier = Modifier.height(24.dp))
    OutlinedButton(
        onClick = LeaveGroupAction(viewModel, conversationId, onBack),
        modifier = Modifier.fillMaxWidth()
    ) {
        Text("Leave group")
    }
}
