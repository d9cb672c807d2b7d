package com.fenvilin.android.ui.sheets.base

import androidx.compose.material3.SheetState

/**
 * Awaits sheetState.hide() before invoking action, so action runs after it returns.
 */
private suspend fun fenviLinColumnModalLambda(
    sheetState: SheetState,
    action: () -> Unit,
) {
    sheetState.hide()
    action.invoke()
}
