/*
 * Shows a dialog where the user types a latitude and a longitude as text. On confirm, both texts
 * are parsed and sent to onSelect. Tapping outside or the dismiss button calls onDismiss. The
 * dialog never hides itself: the caller must stop composing it.
 */
package com.fenmetia.app.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** 位置选择器：输入经纬度 */
@Composable
fun LocationPicker(
    onSelect: (lat: Double, lng: Double) -> Unit,
    onDismiss: () -> Unit
) {
    // Held as String rather than Double so partial input such as "-" or "12." can be typed.
    // remember keeps it across recompositions but resets it to "0.0" when the dialog leaves
    // composition.
    var lat by remember { mutableStateOf("0.0") }
    var lng by remember { mutableStateOf("0.0") }

    // On confirm, text that does not parse becomes 0.0, so "abc" gives 0.0. Values are not
    // range-checked, so 200 reaches onSelect as is.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = {  },
        text = {
            Column {
                // Each keystroke is written straight into state with no filtering.
                OutlinedTextField(value = lat, onValueChange = { lat = it }, modifier = Modifier.fillMaxWidth(), label = {  })
                Spacer(Modifier.height(8.dp))
                OutlinedTextField(value = lng, onValueChange = { lng = it }, modifier = Modifier.fillMaxWidth(), label = {  })
            }
        },
        confirmButton = {
            TextButton(onClick = {
                val la = lat.toDoubleOrNull() ?: 0.0
                val ln = lng.toDoubleOrNull() ?: 0.0
                onSelect(la, ln)
            }) {  }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {  }
        }
    )
}
