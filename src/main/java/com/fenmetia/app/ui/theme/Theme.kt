/*
 * Defines the app's Material 3 light and dark colour schemes, and IMChatTheme picks one from
 * darkTheme, which defaults to the system setting. The chat bubble colours are public values kept
 * outside the scheme, so bubbles do not change with dark mode.
 */
package com.fenmetia.app.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Brand is the light scheme's primary colour, and BrandDark is the lighter tone used as primary on
 * dark backgrounds.
 */
private val Brand = Color(0xFF1E88E5)
private val BrandDark = Color(0xFF90CAF9)

/** The sender's own chat bubbles, and the text on them. */
val chatBubbleSelf = Color(0xFF1E88E5)
val chatBubbleSelfText = Color.White

/** Bubbles of everyone else in the chat. */
val chatBubbleOther = Color(0xFFECEFF1)

private val LightColors = lightColorScheme(
    primary = Brand,
    onPrimary = Color.White,
    secondary = Color(0xFF43A047),
    onSecondary = Color.White,
)

private val DarkColors = darkColorScheme(
    primary = BrandDark,
    onPrimary = Color(0xFF0D47A1),
    secondary = Color(0xFFA5D6A7),
    onSecondary = Color(0xFF1B5E20),
)

/**
 * Only colorScheme is passed, so typography and shapes stay at the Material 3 defaults.
 */
@Composable
fun IMChatTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = if (darkTheme) DarkColors else LightColors,
        content = content
    )
}
