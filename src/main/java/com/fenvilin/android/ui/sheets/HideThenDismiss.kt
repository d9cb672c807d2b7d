/*
 * Suspends until the sheet is hidden, then calls onDismiss, then onComplete.
 */
package com.fenvilin.android.ui.sheets

import androidx.compose.material3.SheetState

internal suspend fun hideThenDismiss(sheetState: SheetState, onDismiss: () -> Unit, onComplete: () -> Unit) {
    sheetState.hide()
    onDismiss()
    onComplete()
}
