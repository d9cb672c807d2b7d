/*
 * Suspends until the sheet is hidden, calls onDismiss, then passes manufacturerId to onSelect.
 */
package com.fenvilin.android.ui.sheets

import androidx.compose.material3.SheetState

internal suspend fun hideThenSelect(sheetState: SheetState, onDismiss: () -> Unit, onSelect: (String) -> Unit, manufacturerId: String) {
    sheetState.hide()
    onDismiss()
    onSelect(manufacturerId)
}
