package com.fenvilin.android.ui.sheets.roundRatings

import androidx.compose.material3.t0_2

private suspend fun hideThenDismissAndAct(sheetState: t0_2, onDismiss: () -> Unit, onAction: () -> Unit) {
    // c() runs first. If it throws, neither callback runs, and onDismiss always precedes onAction.
    sheetState.c()
    onDismiss.invoke()
    onAction.invoke()
}
