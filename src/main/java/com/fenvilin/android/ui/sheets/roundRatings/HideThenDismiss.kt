package com.fenvilin.android.ui.sheets.roundRatings

import androidx.compose.material3.t0_2

private suspend fun hideThenDismiss(sheetState: t0_2, onDismiss: () -> Unit) {
    // c() runs first. If it throws, onDismiss is never called.
    sheetState.c()
    onDismiss.invoke()
}
