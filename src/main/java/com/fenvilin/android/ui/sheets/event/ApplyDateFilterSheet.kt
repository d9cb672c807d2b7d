/*
 * Calls c on the sheet state, then onDismiss, then onApply, so the apply callback runs only after
 * dismissal.
 */
package com.fenvilin.android.ui.sheets.event

import androidx.compose.material3.t0_2

internal suspend fun applyDateFilterSheet(
    sheetState: t0_2,
    onDismiss: () -> Unit,
    onApply: () -> Unit,
) {
    sheetState.c()
    onDismiss()
    onApply()
}
