/*
 * Suspends until the sheet finishes hiding, then calls onDismiss followed by onComplete, so
 * neither runs mid-animation.
 */
package com.fenvilin.android.ui.sheets.event.division

import androidx.compose.material3.SheetState

private suspend fun hideDivisionSheetThenNotify(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onComplete: () -> Unit
) {
    sheetState.hide()
    onDismiss()
    onComplete()
}
