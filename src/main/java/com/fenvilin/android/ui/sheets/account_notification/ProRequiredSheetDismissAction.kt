package com.fenvilin.android.ui.sheets.account_notification

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ProRequiredSheetDismissAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // onDismiss runs only after hide() returns inside the launched coroutine, not when invoke
        // returns.
        scope.launch {
            sheetState.hide()
            onDismiss()
        }
    }
}
