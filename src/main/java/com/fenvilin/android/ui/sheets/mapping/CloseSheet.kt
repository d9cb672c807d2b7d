/*
 * Hides the sheet, and only after hide returns calls onDismiss.
 */
package com.fenvilin.android.ui.sheets.mapping

import androidx.compose.material3.SheetState

internal suspend fun closeSheet(sheetState: SheetState, onDismiss: () -> Unit) {
    sheetState.hide()
    onDismiss.invoke()
}
