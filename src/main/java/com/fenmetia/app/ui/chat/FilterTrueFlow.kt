/*
 * Drops false values from the source flow by collecting it through FilterTrueCollector.
 */
package com.fenmetia.app.ui.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** filter(true) replacement for Flow<Boolean> */
class FilterTrueFlow(private val source: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each upstream value reaches the caller's collector only if it is true.
        source.collect(FilterTrueCollector(collector))
    }
}
