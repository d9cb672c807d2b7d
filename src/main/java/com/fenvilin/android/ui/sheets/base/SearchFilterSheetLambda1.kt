package com.fenvilin.android.ui.sheets.base

import androidx.compose.material3.t0_2

/**
 * Awaits sheetState.c() before invoking action, so action runs after it returns.
 */
private suspend fun searchFilterSheetLambda1(
    sheetState: t0_2,
    action: () -> Unit,
) {
    sheetState.c()
    action.invoke()
}
