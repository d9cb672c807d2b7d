package com.fenvilin.android.ui.sheets.ratings.calculation

import androidx.compose.material3.t0_2

private suspend fun hideThenSelect(
    sheetState: t0_2,
    onDismiss: () -> Unit,
    onSelect: (Int) -> Unit,
    value: Int,
) {
    // c() runs first. If it throws, neither onDismiss nor onSelect is called, and onDismiss always
    // precedes onSelect.
    sheetState.c()
    onDismiss.invoke()
    onSelect.invoke(value)
}
