package com.fenvilin.android.ui.sheets

import androidx.compose.material3.SheetState

suspend fun GarminDevicesHideAlt(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onComplete: () -> Unit
) {
    // Both callbacks run after sheetState.hide() returns, onDismiss first.
    sheetState.hide()
    onDismiss()
    onComplete()
}
