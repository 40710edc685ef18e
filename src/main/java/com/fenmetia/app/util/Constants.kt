package com.fenmetia.app.util

import com.fenmetia.app.BuildConfig

object Constants {
    /** The chat server, from the build setting server.url; always ends with '/'. */
    val BASE_URL: String = BuildConfig.SERVER_URL.trimEnd('/') + "/"

    /** The live-event WebSocket on the same server: ws(s)://host/ws. */
    val WS_URL: String = BASE_URL.replaceFirst("http", "ws") + "ws"
}
