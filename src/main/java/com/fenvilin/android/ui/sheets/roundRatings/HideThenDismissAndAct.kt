package com.fenvilin.android.ui.sheets.roundRatings

import androidx.compose.material3.SheetState

private suspend fun hideThenDismissAndAct(sheetState: SheetState, onDismiss: () -> Unit, onAction: () -> Unit) {
    // hide() runs first. If it throws, neither callback runs, and onDismiss always precedes onAction.
    sheetState.hide()
    onDismiss.invoke()
    onAction.invoke()
}
