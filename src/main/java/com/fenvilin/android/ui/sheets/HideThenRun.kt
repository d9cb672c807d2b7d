/*
 * Suspends until the sheet is hidden, then runs action once.
 */
package com.fenvilin.android.ui.sheets

import androidx.compose.material3.SheetState

internal suspend fun hideThenRun(sheetState: SheetState, action: () -> Unit) {
    sheetState.hide()
    action()
}
