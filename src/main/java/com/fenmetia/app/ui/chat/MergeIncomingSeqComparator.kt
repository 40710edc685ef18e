/*
 * Orders messages by seq, leaving the comparison rules to the supplied comparator.
 */
package com.fenmetia.app.ui.chat

import com.fenmetia.app.data.model.Message

import java.util.Comparator

class MergeIncomingSeqComparator<T>(private val comparator: Comparator<Any?>) : Comparator<Message> {
    /**
     * Both fields go to the delegate as Any?, which handles nulls.
     */
    override fun compare(a: Message, b: Message): Int = comparator.compare(a.seq, b.seq)
}
