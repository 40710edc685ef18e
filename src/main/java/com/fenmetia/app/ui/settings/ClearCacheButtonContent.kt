/*
 * Draws the inside of the clear-cache button in a Row, based on the clearing state that
 * ClearCacheAction toggles. A small spinner and a cleaning label show while clearing is true, and
 * an icon with the clear-cache label shows otherwise. Reading clearing.value recomposes the
 * content when the state changes.
 */
package com.fenmetia.app.ui.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CleaningServices
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenmetia.app.R

@Composable
fun RowScope.ClearCacheButtonContent(clearing: MutableState<Boolean>) {
    if (clearing.value) {
        // The spinner is tinted with the theme's onPrimary colour and sized at 20dp to sit inline
        // with the label.
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            strokeWidth = 2.dp,
        )
        Spacer(Modifier.width(8.dp))
        Text(stringResource(R.string.cleaning_ellipsis))
    } else {
        // With a null contentDescription, the adjacent Text alone labels the button for
        // accessibility services.
        Icon(Icons.Default.CleaningServices, contentDescription = null)
        Spacer(Modifier.width(8.dp))
        Text(stringResource(R.string.clear_cache))
    }
}
