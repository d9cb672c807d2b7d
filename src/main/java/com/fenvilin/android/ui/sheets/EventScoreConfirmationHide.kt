package com.fenvilin.android.ui.sheets

import androidx.compose.material3.SheetState

suspend fun EventScoreConfirmationHide(
    sheetState: SheetState,
    onDismiss: () -> Unit
) {
    // onDismiss runs only after sheetState.hide() returns without throwing.
    sheetState.hide()
    onDismiss.invoke()
}
