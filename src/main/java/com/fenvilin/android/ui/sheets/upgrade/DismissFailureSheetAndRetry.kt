package com.fenvilin.android.ui.sheets.upgrade

import androidx.compose.material3.SheetState

suspend fun dismissFailureSheetAndRetry(
    bottomSheetState: SheetState,
    onDismiss: () -> Unit,
    onRetry: () -> Unit
) {
    // The sheet state call finishes before the callbacks run
    bottomSheetState.hide()
    // If the call above throws, neither callback runs.
    onDismiss()
    // Runs only after onDismiss returns without throwing.
    onRetry()
}
