/*
 * Suspends until the sheet is hidden, then passes value to onSelect.
 */
package com.fenvilin.android.ui.sheets

import androidx.compose.material3.SheetState

internal suspend fun hideThenSelectInt(sheetState: SheetState, onSelect: (Int) -> Unit, value: Int) {
    sheetState.hide()
    onSelect(value)
}
