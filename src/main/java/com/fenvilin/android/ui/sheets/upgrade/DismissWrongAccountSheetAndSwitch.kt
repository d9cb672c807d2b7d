package com.fenvilin.android.ui.sheets.upgrade

import androidx.compose.material3.t0_2

suspend fun dismissWrongAccountSheetAndSwitch(
    bottomSheetState: t0_2,
    onDismiss: () -> Unit,
    onSwitchAccount: () -> Unit
) {
    // The sheet state call finishes before the callbacks run
    bottomSheetState.c()
    // If the call above throws, neither callback runs.
    onDismiss()
    // Runs only after onDismiss returns without throwing.
    onSwitchAccount()
}
