package com.fenvilin.android.ui.sheets.base

import androidx.compose.material3.t0_2

/**
 * Awaits sheetState.c() first, then runs action, then secondAction, in order.
 */
private suspend fun searchFilterSheetLambda2(
    sheetState: t0_2,
    action: () -> Unit,
    secondAction: () -> Unit,
) {
    sheetState.c()
    action.invoke()
    secondAction.invoke()
}
