/*
 * Hides the sheet and, only after that suspending call returns, reports visibility as false.
 */
package com.fenvilin.android.ui.sheets.event.report

import androidx.compose.material3.SheetState

private suspend fun hideReportSheetAndNotify(
    sheetState: SheetState,
    onVisibilityChange: (Boolean) -> Unit
) {
    sheetState.hide()
    onVisibilityChange(false)
}
