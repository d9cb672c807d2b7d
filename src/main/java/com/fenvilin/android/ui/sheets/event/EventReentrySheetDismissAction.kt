/*
 * Awaits sheetState.c() before onDismiss, so the callback runs only once that call completes.
 */
package com.fenvilin.android.ui.sheets.event

import androidx.compose.material3.t0_2

class EventReentrySheetDismissAction(
    private val sheetState: t0_2,
    private val onDismiss: () -> Unit
) {
    suspend operator fun invoke() {
        sheetState.c()
        onDismiss()
    }
}
