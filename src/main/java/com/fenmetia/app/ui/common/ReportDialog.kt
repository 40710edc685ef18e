/*
 * Modal report form: a radio row for every ReportReason entry, in declaration order, plus a
 * free-text field. Submit stays disabled until a reason is picked. Then it passes the reason's key
 * and the trimmed description, or null if it is blank. Submitting does not close the dialog; only
 * the caller can remove it, while dismissing or cancelling just calls onDismiss.
 */
package com.fenmetia.app.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * 举报对话框：选一个 [ReportReason]，可附说明。[onSubmit] 收到原因的 key 和说明（空白为 null）。
 * [targetType] 是被举报对象的种类（"user"、"moment"），由调用方随举报一起提交。
 */
@Composable
fun ReportDialog(
    targetType: String,
    targetLabel: String,
    onDismiss: () -> Unit,
    onSubmit: (reason: String, description: String?) -> Unit,
) {
    // Held with remember, so reopening the dialog after it leaves composition starts again with no
    // reason chosen and an empty description.
    var reason by remember { mutableStateOf<ReportReason?>(null) }
    var description by remember { mutableStateOf("") }
    // The title puts targetLabel straight after the report word, so the caller passes a label that
    // reads as the reported object.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("举报$targetLabel") },
        text = {
            Column {
                // The whole row and the radio button set the same state, so tapping the label
                // selects just as the button does.
                ReportReason.entries.forEach { r ->
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.fillMaxWidth().clickable { reason = r },
                    ) {
                        RadioButton(selected = reason == r, onClick = { reason = r })
                        Text(r.label)
                    }
                }
                // The text goes to onSubmit only after trimming: "  spam  " becomes "spam", and "
                // " becomes null.
                OutlinedTextField(
                    value = description,
                    onValueChange = { description = it },
                    label = { Text("补充说明") },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        },
        confirmButton = {
            TextButton(
                onClick = { reason?.let { onSubmit(it.key, description.trim().ifBlank { null }) } },
                enabled = reason != null,
            ) { Text("提交") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } },
    )
}
