/*
 * Runs the confirm path of the cancel-check-in sheet: it suspends on sheetState.c() first, then
 * passes the selected player's id to onConfirm and finally calls onDismiss.
 */
package com.fenvilin.android.ui.sheets.event

import app.checkin.PlayerSelection
import androidx.compose.material3.t0_2

class CancelCheckInConfirmSheetConfirmAction(
    private val sheetState: t0_2,
    private val onConfirm: (String) -> Unit,
    private val item: PlayerSelection,
    private val onDismiss: () -> Unit
    ) {
    suspend operator fun invoke() {
        sheetState.c()
        onConfirm(item.playerId)
        onDismiss()
    }
}
