/*
 * Exposes the cached user, read once at construction, so later cache updates do not reach it.
 */
package com.fenmetia.app.ui.profile

import androidx.lifecycle.ViewModel

import com.fenmetia.app.data.model.User
import com.fenmetia.app.data.repository.AuthRepository

import javax.inject.Inject

class QRCodeVM @Inject constructor(repo: AuthRepository) : ViewModel() {
    val user: User? = repo.getCachedUser()
}
