package com.fenvilin.android.ui.sheets.base

import androidx.compose.material3.SheetState

/**
 * Awaits sheetState.hide() first, then runs action, then secondAction, in order.
 */
private suspend fun searchFilterSheetLambda2(
    sheetState: SheetState,
    action: () -> Unit,
    secondAction: () -> Unit,
) {
    sheetState.hide()
    action.invoke()
    secondAction.invoke()
}
