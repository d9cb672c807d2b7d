/*
 * Clicking runs a coroutine on scope that suspends in sheetState.hide() until the sheet is hidden,
 * and only then calls onCancel followed by onConfirm.
 */
package com.fenvilin.android.ui.sheets.event

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class EventButtonClick(
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val onCancel: () -> Unit,
    val onConfirm: () -> Unit
): () -> Unit {
    override fun invoke() {
        scope.launch {
            sheetState.hide()
            onCancel()
            onConfirm()
        }
    }

}
