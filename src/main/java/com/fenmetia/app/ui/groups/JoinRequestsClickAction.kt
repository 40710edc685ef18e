/*
 * Wraps the join-requests callback as a Function0 that forwards each call.
 */
package com.fenmetia.app.ui.groups

internal class JoinRequestsClickAction(private val onJoinRequestsClick: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        this.onJoinRequestsClick.invoke()
    }
}
