/*
 * Waits for the sheet's hide to finish before calling the dismiss callback.
 */
package com.fenvilin.android.ui.sheets.event.handicap

import androidx.compose.material3.SheetState

private suspend fun hideCalculationSheet(sheetState: SheetState, onDismiss: () -> Unit) {
    sheetState.hide()
    onDismiss()
}
