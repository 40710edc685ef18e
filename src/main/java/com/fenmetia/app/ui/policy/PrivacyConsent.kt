/*
 * Persists a privacy acceptance flag in private shared preferences; isAccepted reports false until
 * setAccepted has run.
 */
package com.fenmetia.app.ui.policy

import android.content.Context

/** Stores whether the user has accepted the Privacy Policy. */
object PrivacyConsent {
    private const val PREF = "namuchat_policy"
    private const val KEY = "privacy_accepted_v1"

    fun isAccepted(ctx: Context): Boolean =
        ctx.getSharedPreferences(PREF, Context.MODE_PRIVATE).getBoolean(KEY, false)

    /**
     * Written asynchronously via apply, and nothing here ever clears it.
     */
    fun setAccepted(ctx: Context) {
        ctx.getSharedPreferences(PREF, Context.MODE_PRIVATE).edit().putBoolean(KEY, true).apply()
    }
}
