/*
 * After sheetState.c() returns, calls onConfirm and then onDismiss, in that order.
 */
package com.fenvilin.android.ui.sheets.event

import androidx.compose.material3.t0_2

class CheckInConfirmSheetConfirmAction(
    private val sheetState: t0_2,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit
) {
    suspend operator fun invoke() {
        sheetState.c()
        onConfirm()
        onDismiss()
    }
}
