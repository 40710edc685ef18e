/*
 * A single on/off switch for teen mode, stored only on this device in SharedPreferences. The
 * stored value is read once into Compose state when the screen enters composition. Each toggle
 * writes the new value to preferences and then updates that state, so the label, which comes from
 * string resources, follows the switch.
 */
package com.fenmetia.app.ui.settings

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.fenmetia.app.R

/**
 * Private at top level, so these names are visible only in this file.
 */
private const val PREF = "teen_mode"
private const val KEY = "enabled"

/** 青少年模式：一个开关，保存在本机。 */
@Composable
fun TeenModeScreen(onBack: () -> Unit) {
    val ctx = LocalContext.current
    // Remembered so the SharedPreferences lookup is not repeated on every recomposition.
    val prefs = remember { ctx.getSharedPreferences(PREF, Context.MODE_PRIVATE) }
    // Defaults to off when nothing has been saved yet.
    var on by remember { mutableStateOf(prefs.getBoolean(KEY, false)) }

    Scaffold(
        topBar = { TopAppBar(title = { Text(stringResource(R.string.teen_mode)) }, navigationIcon = { Back(onBack) }) }
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            // The switch writes with apply, which saves to disk asynchronously, and then updates
            // the state so the label changes on the same tap.
            ListItem(
                headlineContent = { Text(stringResource(if (on) R.string.teen_mode_on else R.string.teen_mode_off)) },
                trailingContent = {
                    Switch(checked = on, onCheckedChange = {
                        prefs.edit().putBoolean(KEY, it).apply()
                        on = it
                    })
                },
            )
        }
    }
}
