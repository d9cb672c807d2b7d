package com.fenvilin.android.ui.sheets.ratings.calculation

import androidx.compose.material3.SheetState

private suspend fun hideThenSelect(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onSelect: (Int) -> Unit,
    value: Int,
) {
    // hide() runs first. If it throws, neither onDismiss nor onSelect is called, and onDismiss always
    // precedes onSelect.
    sheetState.hide()
    onDismiss.invoke()
    onSelect.invoke(value)
}
