package com.fenvilin.android.ui.sheets.account_notification

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ProRequiredSheetHideAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onHide: () -> Unit,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // onHide, then onDismiss, run only after hide() returns; if hide() throws, neither runs.
        scope.launch {
            sheetState.hide()
            onHide()
            onDismiss()
        }
    }
}
