/*
 * Adapts a back-navigation callback into a function object that forwards each call.
 */
package com.fenmetia.app.ui.contacts

/** Navigates back. */
internal class NavigateBackAction(private val onNavigateBack: () -> Unit) : () -> Unit {
    override fun invoke() = onNavigateBack()
}
