/*
 * Embeds a Media3 ExoPlayer in Compose through a classic PlayerView for one video URL. A player is
 * built and prepared for each url, attached to the view, and released when the composable leaves
 * composition or the url changes.
 */
package com.fenmetia.app.ui.common

import android.net.Uri
import androidx.annotation.OptIn
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

/**
 * Lightweight Media3-backed video player for moment feeds.
 * Playback stays paused until the user interacts with the built-in controls.
 */
@OptIn(UnstableApi::class)
@Composable
fun MomentVideoPlayer(
    url: String,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    // Keyed on url, so a new url builds a fresh player, and the DisposableEffect keyed on the old
    // instance releases it.
    val exoPlayer = remember(url) {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(Uri.parse(url)))
            prepare()
            playWhenReady = false
        }
    }

    DisposableEffect(exoPlayer) {
        onDispose { exoPlayer.release() }
    }

    Box(modifier = modifier) {
        // The update block reassigns player, so an existing view switches to the newly remembered
        // instance after a url change.
        AndroidView(
            factory = { ctx ->
                PlayerView(ctx).apply {
                    player = exoPlayer
                    useController = true
                }
            },
            update = { view -> view.player = exoPlayer }
        )
    }
}
