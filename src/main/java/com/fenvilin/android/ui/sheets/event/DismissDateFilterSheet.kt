/*
 * Follows applyDateFilterSheet's order without the apply step: c on the sheet state, then
 * onDismiss.
 */
package com.fenvilin.android.ui.sheets.event

import androidx.compose.material3.t0_2

internal suspend fun dismissDateFilterSheet(
    sheetState: t0_2,
    onDismiss: () -> Unit,
) {
    sheetState.c()
    onDismiss()
}
