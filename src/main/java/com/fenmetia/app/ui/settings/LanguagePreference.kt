package com.fenmetia.app.ui.settings

import android.content.Context

/**
 * The app language the user picked: "zh", "en", "vi", or "" to follow the system. ApiModule sends
 * it as Accept-Language.
 */
object LanguagePreference {
    private const val PREF = "language_pref"
    private const val KEY = "language"

    fun current(ctx: Context): String =
        ctx.getSharedPreferences(PREF, Context.MODE_PRIVATE).getString(KEY, "") ?: ""

    fun set(ctx: Context, tag: String) {
        ctx.getSharedPreferences(PREF, Context.MODE_PRIVATE).edit().putString(KEY, tag).apply()
    }
}
