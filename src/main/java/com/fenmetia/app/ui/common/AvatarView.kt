/*
 * Draws a circular avatar that falls back from a URL image to a gradient badge showing the name's
 * first letter, then to a theme-coloured person icon. The badge colours come from paletteFor,
 * which hashes the name so the same name always gets the same gradient pair.
 */
package com.fenmetia.app.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

/**
 * 圆形头像。三级降级：真实图片 → 首字母徽章 → 灰色人像兜底。
 * 徽章配色固定（不跟随 Theme）。
 */
@Composable
fun AvatarView(url: String?, size: Int = 40, name: String? = null, onClick: (() -> Unit)? = null) {
    // Clipping comes before clickable, so the touch ripple stays inside the circle.
    val base = Modifier.size(size.dp).clip(CircleShape)
    // Click handling and its ripple are added only when a callback is given.
    val mod = if (onClick != null) base.clickable(onClick = onClick) else base
    when {
        // A non-blank URL always wins, even when a name is also supplied.
        !url.isNullOrBlank() -> AsyncImage(
            model = url,
            contentDescription = "avatar",
            modifier = mod,
            contentScale = ContentScale.Crop,
        )
        !name.isNullOrBlank() -> {
            // The name is trimmed before taking its first character, so "  alice" yields "A".
            val initial = name.trim().firstOrNull()?.toString()?.uppercase().orEmpty()
            if (initial.isNotBlank()) {
                // The palette is keyed on the untrimmed name, so " Ann" and "Ann" can get
                // different colours.
                val (c1, c2) = paletteFor(name)
                Box(
                    modifier = mod.background(Brush.linearGradient(listOf(c1, c2))),
                    contentAlignment = Alignment.Center,
                ) {
                    // The font is 42% of the avatar size, so a 40 dp avatar uses about 16.8 sp
                    // text.
                    Text(
                        text = initial,
                        color = Color.White,
                        fontSize = (size * 0.42f).sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                    )
                }
            } else {
                Box(mod.background(MaterialTheme.colorScheme.surfaceVariant), Alignment.Center) {
                    // The icon fills 60% of the circle, so a 40 dp avatar shows a 24 dp icon.
                    Icon(
                        Icons.Default.Person, null,
                        modifier = Modifier.size((size * 0.6f).dp),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
        }
        else -> Box(mod.background(MaterialTheme.colorScheme.surfaceVariant), Alignment.Center) {
            // This is the same fallback drawing as the blank-initial branch above.
            Icon(
                Icons.Default.Person, null,
                modifier = Modifier.size((size * 0.6f).dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

/** 固定 5 组渐变色调色板，按名字哈希取色。 */
private val AvatarPalette = listOf(
    Color(0xFF007AFF) to Color(0xFF5AC8FA),
    Color(0xFF34C759) to Color(0xFF30D158),
    Color(0xFFFF9500) to Color(0xFFFFCC00),
    Color(0xFF5856D6) to Color(0xFFAF52DE),
    Color(0xFFFF2D55) to Color(0xFFFF375F),
)

/**
 * A blank seed maps to the first pair.
 */
private fun paletteFor(seed: String): Pair<Color, Color> {
    if (seed.isBlank()) return AvatarPalette[0]
    // Shifting with ushr 1 clears the sign bit, so the modulo never yields a negative index. For
    // example, a hash of 7 becomes 3, and 3 % 5 gives pair 3.
    val idx = (seed.hashCode() ushr 1) % AvatarPalette.size
    return AvatarPalette[idx]
}
