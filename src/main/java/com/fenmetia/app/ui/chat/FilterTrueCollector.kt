/*
 * Passes only true values on to the wrapped collector.
 */
package com.fenmetia.app.ui.chat

import kotlinx.coroutines.flow.FlowCollector

class FilterTrueCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) downstream.emit(value)
    }
}
