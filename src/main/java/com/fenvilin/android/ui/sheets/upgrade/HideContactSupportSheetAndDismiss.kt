package com.fenvilin.android.ui.sheets.upgrade

import androidx.compose.material3.t0_2

suspend fun hideContactSupportSheetAndDismiss(
    bottomSheetState: t0_2,
    onDismiss: () -> Unit
) {
    // The sheet state call finishes before the callback runs
    bottomSheetState.c()
    // If the call above throws, onDismiss is skipped.
    onDismiss()
}
