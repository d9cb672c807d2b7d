/*
 * Adapts a sheet callback to a one-argument function. Each invoke launches a coroutine in scope
 * that hides the sheet, then calls onDismiss and then the callback.
 */
package com.fenvilin.android.ui.sheets

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetActionHandler(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
    private val callback: Function<*>,
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(args: Any?) {
        // Kinds 0 and 1 ignore args. Any other kind needs a String argument, and the casts run
        // before launch, so a bad argument throws in invoke itself.
        when (kind) {
            0 -> {
                val onComplete = callback as () -> Unit
                scope.launch { hideThenDismiss(sheetState, onDismiss, onComplete) }
            }
            1 -> {
                val onComplete = callback as () -> Unit
                scope.launch { hideThenRunBoth(sheetState, onDismiss, onComplete) }
            }
            else -> {
                val onSelect = callback as (String) -> Unit
                val manufacturer = args as String
                scope.launch { hideThenSelect(sheetState, onDismiss, onSelect, manufacturer) }
            }
        }
    }
}
