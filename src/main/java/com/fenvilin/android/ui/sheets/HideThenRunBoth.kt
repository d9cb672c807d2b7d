/*
 * Suspends until the sheet is hidden, then calls first, then second.
 */
package com.fenvilin.android.ui.sheets

import androidx.compose.material3.SheetState

internal suspend fun hideThenRunBoth(sheetState: SheetState, first: () -> Unit, second: () -> Unit) {
    sheetState.hide()
    first()
    second()
}
