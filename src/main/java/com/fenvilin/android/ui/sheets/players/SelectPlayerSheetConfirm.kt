/*
 * Hides the player sheet, waiting for it to finish, then calls onDismiss and then onConfirm.
 */
package com.fenvilin.android.ui.sheets.players

import androidx.compose.material3.SheetState

suspend fun selectPlayerSheetConfirm(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    sheetState.hide()
    onDismiss()
    onConfirm()
}
