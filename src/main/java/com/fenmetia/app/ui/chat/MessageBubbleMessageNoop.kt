/*
 * A shared callback that accepts a message and does nothing with it.
 */
package com.fenmetia.app.ui.chat

import com.fenmetia.app.data.model.Message

internal object MessageBubbleMessageNoop : (Message) -> Unit {
    override fun invoke(message: Message) = Unit
}
