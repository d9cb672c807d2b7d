package com.fenvilin.android.ui.sheets.upgrade

import androidx.compose.material3.SheetState

suspend fun dismissFailureSheet(
    bottomSheetState: SheetState,
    onDismiss: () -> Unit
) {
    // The sheet state call finishes before the callback runs
    bottomSheetState.hide()
    // If the call above throws, onDismiss is skipped.
    onDismiss()
}
