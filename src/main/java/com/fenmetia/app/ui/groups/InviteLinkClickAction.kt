/*
 * Wraps the invite-link callback as a Function0 that forwards each call.
 */
package com.fenmetia.app.ui.groups

internal class InviteLinkClickAction(private val onInviteLinkClick: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        this.onInviteLinkClick.invoke()
    }
}
