/*
 * Clears the app cache when invoked and reports the outcome through shared Compose state. The
 * clearing flag is true while the work runs. Afterwards, size holds the remeasured cache and
 * lastCleared the bytes freed.
 */
package com.fenmetia.app.ui.settings

import android.content.Context
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClearCacheAction(
    private val scope: CoroutineScope,
    private val clearing: MutableState<Boolean>,
    private val size: MutableLongState,
    private val ctx: Context,
    private val lastCleared: MutableState<Long?>
) : () -> Unit {

    override fun invoke() {
        clearing.value = true
        scope.launch {
            val before = size.longValue.coerceAtLeast(0L)
            // Clear the cache, then measure what is left, both off the main thread
            withContext(Dispatchers.IO) { ctx.clearAppCache() }
            val after = withContext(Dispatchers.IO) { ctx.measureAppCache() }
            size.longValue = after
            // Freed bytes are clamped at zero: before 5000 and after 1200 gives 3800, but after
            // 6000 gives 0.
            lastCleared.value = (before - after).coerceAtLeast(0L)
            clearing.value = false
        }
    }
}
