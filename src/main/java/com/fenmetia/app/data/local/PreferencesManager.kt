/*
 * Stores auth tokens, the cached user and other app settings in encrypted SharedPreferences. The
 * encrypted store opens lazily on first access, and that first access also copies tokens and the
 * user from the old plaintext file, so every public accessor sees migrated data. Most writes use
 * apply and persist in the background, while the Sync variants use commit and write before
 * returning. A device identifier is generated on first request and reused afterwards.
 */
package com.fenmetia.app.data.local

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.gson.Gson
import com.fenmetia.app.data.model.User
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PreferencesManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    companion object {
        private const val TAG = "PreferencesManager"
        private const val ENCRYPTED_FILE = "im_chat_secure_prefs"
        private const val LEGACY_FILE = "im_chat_prefs"
        private const val K_AUTH_TOKEN = "auth_token"
        private const val K_REFRESH_TOKEN = "refresh_token"
        private const val K_CACHED_USER = "cached_user"
        private const val K_MIGRATED = "__migrated_from_plaintext_v1"
        private const val K_DEVICE_ID = "device_id"
    }

    private val gson = Gson()

    /**
     * Building the master key and encrypted file happens on the first call of any accessor and may
     * be slow; migration completes before the instance is handed out.
     */
    private val prefs: SharedPreferences by lazy {
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        val encrypted = EncryptedSharedPreferences.create(
            context,
            ENCRYPTED_FILE,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        migrateLegacyIfNeeded(encrypted)
        encrypted
    }

    private fun migrateLegacyIfNeeded(encrypted: SharedPreferences) {
        // The flag lives in the encrypted file, so clear() removes it and the check runs again on
        // the next launch.
        if (encrypted.getBoolean(K_MIGRATED, false)) return
        try {
            val legacy = context.getSharedPreferences(LEGACY_FILE, Context.MODE_PRIVATE)
            val token = legacy.getString(K_AUTH_TOKEN, null)
            val refresh = legacy.getString(K_REFRESH_TOKEN, null)
            val user = legacy.getString(K_CACHED_USER, null)
            // When there is nothing to copy, the code still marks migration done, so later
            // launches skip reading the legacy file.
            if (token == null && refresh == null && user == null) {
                encrypted.edit().putBoolean(K_MIGRATED, true).apply()
                return
            }
            val editor = encrypted.edit()
            if (token != null) editor.putString(K_AUTH_TOKEN, token)
            if (refresh != null) editor.putString(K_REFRESH_TOKEN, refresh)
            if (user != null) editor.putString(K_CACHED_USER, user)
            // The flag and copied values go into one edit so they persist together, and the
            // plaintext file is cleared only after that edit is queued.
            editor.putBoolean(K_MIGRATED, true).apply()
            legacy.edit().clear().apply()
            Log.i(TAG, "Migrated legacy tokens to encrypted prefs and cleared plaintext")
        } catch (e: Exception) {
            Log.w(TAG, "Legacy prefs migration failed: ${e.message}")
            // On failure the flag is still set, so the legacy file is not retried and its values
            // are not copied.
            encrypted.edit().putBoolean(K_MIGRATED, true).apply()
        }
    }

    fun saveToken(token: String) {
        prefs.edit().putString(K_AUTH_TOKEN, token).apply()
    }

    fun getTokenSync(): String? {
        return prefs.getString(K_AUTH_TOKEN, null)
    }

    fun saveTokenSync(token: String) {
        // commit blocks until the value is written, for callers that need the token on disk before
        // continuing.
        prefs.edit().putString(K_AUTH_TOKEN, token).commit()
    }

    fun saveRefreshToken(token: String) {
        prefs.edit().putString(K_REFRESH_TOKEN, token).apply()
    }

    fun getRefreshTokenSync(): String? {
        return prefs.getString(K_REFRESH_TOKEN, null)
    }

    fun saveRefreshTokenSync(token: String) {
        prefs.edit().putString(K_REFRESH_TOKEN, token).commit()
    }

    fun saveUser(user: User) {
        prefs.edit().putString(K_CACHED_USER, gson.toJson(user)).apply()
    }

    fun getCachedUser(): User? {
        // A missing value and unparsable JSON both yield null.
        val json = prefs.getString(K_CACHED_USER, null) ?: return null
        return try {
            gson.fromJson(json, User::class.java)
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Wipes every key, including the device id and the migration flag; clearAuth removes only the
     * token, refresh token and user.
     */
    fun clear() {
        prefs.edit().clear().apply()
    }

    fun clearAuth() {
        prefs.edit()
            .remove(K_AUTH_TOKEN)
            .remove(K_REFRESH_TOKEN)
            .remove(K_CACHED_USER)
            .apply()
    }

    fun saveString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun getString(key: String): String? {
        return prefs.getString(key, null)
    }

    fun saveBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String, default: Boolean = false): Boolean {
        return prefs.getBoolean(key, default)
    }

    fun saveInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    fun getInt(key: String, default: Int = 0): Int {
        return prefs.getInt(key, default)
    }

    fun deviceId(): String {
        val existing = prefs.getString(K_DEVICE_ID, null)
        if (existing != null) return existing
        // The id is "and-" followed by a random UUID and stays until clear() wipes it.
        val newId = "and-" + UUID.randomUUID().toString()
        prefs.edit().putString(K_DEVICE_ID, newId).apply()
        return newId
    }
}
