/*
 * Wraps the role-management callback as a Function0 that forwards each call.
 */
package com.fenmetia.app.ui.groups

internal class RoleManagementClickAction(private val onRoleManagementClick: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        this.onRoleManagementClick.invoke()
    }
}
