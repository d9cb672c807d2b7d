/*
 * Runs the suspending predicate first; only on true does it hide the sheet and report true, so
 * onResult never receives false.
 */
package com.fenvilin.android.ui.sheets.event.report

import androidx.compose.material3.SheetState

private suspend fun hideReportSheetIfPredicate(
    predicate: suspend () -> Boolean,
    sheetState: SheetState,
    onResult: (Boolean) -> Unit
) {
    if (predicate()) {
        sheetState.hide()
        onResult(true)
    }
}
