/*
 * Adapts a close callback to a one-argument function. Each invoke launches a coroutine in scope
 * that hides the sheet, then runs callback and whatever args supplies.
 */
package com.fenvilin.android.ui.sheets

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetCloseHandler(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val callback: Function<*>,
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(args: Any?) {
        // Kinds 0 and 1 behave the same: args must be a () -> Unit that runs after callback. Any
        // other kind expects an Int for callback, and casting fails before launch.
        when (kind) {
            0 -> {
                val onClose = callback as () -> Unit
                val afterClose = args as () -> Unit
                scope.launch { hideThenRunBoth(sheetState, onClose, afterClose) }
            }
            1 -> {
                val onClose = callback as () -> Unit
                val afterClose = args as () -> Unit
                scope.launch { hideThenRunBoth(sheetState, onClose, afterClose) }
            }
            else -> {
                val onSelect = callback as (Int) -> Unit
                val value = args as Int
                scope.launch { hideThenSelectInt(sheetState, onSelect, value) }
            }
        }
    }
}
