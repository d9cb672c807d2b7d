package com.fenvilin.android.ui.sheets.upgrade

import androidx.compose.material3.t0_2

suspend fun dismissWrongAccountSheet(
    bottomSheetState: t0_2,
    onDismiss: () -> Unit
) {
    // The sheet state call finishes before the callback runs
    bottomSheetState.c()
    // If the call above throws, onDismiss is skipped.
    onDismiss()
}
