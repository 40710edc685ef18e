/*
 * Shows the four language choices as a radio list and saves a tapped choice at once with
 * LanguagePreference.set, while a local current state moves the selected button without reading
 * the preferences again.
 */
package com.fenmetia.app.ui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

/** The choices: stored tag and label ("" follows the system). */
private val LANGUAGES = listOf("" to "跟随系统", "zh" to "中文", "en" to "English", "vi" to "Tiếng Việt")

/** 语言：选择即保存，之后的请求以它作 Accept-Language。 */
@Composable
fun LanguageSettingsScreen(onBack: () -> Unit) {
    val ctx = LocalContext.current
    // remember reads the stored tag only on the first composition, and after that only pick
    // changes current, so a change stored elsewhere while this screen stays open is not shown.
    var current by remember { mutableStateOf(LanguagePreference.current(ctx)) }

    Scaffold(
        topBar = { TopAppBar(title = { Text("语言") }, navigationIcon = { Back(onBack) }) }
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            // Example: tapping the English row stores "en" and sets current to "en", so on
            // recomposition only that row's RadioButton is selected.
            LANGUAGES.forEach { (tag, label) ->
                val pick = {
                    LanguagePreference.set(ctx, tag)
                    current = tag
                }
                // The whole row and its RadioButton run the same pick, so a tap on either one
                // saves the tag.
                ListItem(
                    headlineContent = { Text(label) },
                    trailingContent = { RadioButton(selected = current == tag, onClick = pick) },
                    modifier = Modifier.clickable(onClick = pick),
                )
                HorizontalDivider()
            }
        }
    }
}
