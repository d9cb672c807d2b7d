package com.fenvilin.android.ui.sheets.roundRatings

import androidx.compose.material3.SheetState

private suspend fun hideThenDismiss(sheetState: SheetState, onDismiss: () -> Unit) {
    // hide() runs first. If it throws, onDismiss is never called.
    sheetState.hide()
    onDismiss.invoke()
}
