/*
 * A shared zero-argument callback that does nothing when it is invoked.
 */
package com.fenmetia.app.ui.chat

internal object MessageBubbleNoopAction : () -> Unit {
    override fun invoke() = Unit
}
