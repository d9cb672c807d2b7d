/*
 * Confirm path of the re-entry sheet: awaits sheetState.c(), hands item.registrantId to onConfirm,
 * then calls onDismiss, reading the id from the stored item at invoke time.
 */
package com.fenvilin.android.ui.sheets.event

import app.checkin.EventReentrySheetState
import androidx.compose.material3.t0_2

class EventReentrySheetConfirmAction(
    private val sheetState: t0_2,
    private val onConfirm: (String) -> Unit,
    private val item: EventReentrySheetState,
    private val onDismiss: () -> Unit
) {
    suspend operator fun invoke() {
        sheetState.c()
        onConfirm(item.registrantId)
        onDismiss()
    }
}
