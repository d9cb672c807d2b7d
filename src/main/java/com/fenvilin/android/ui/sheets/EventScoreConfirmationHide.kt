package com.fenvilin.android.ui.sheets

import androidx.compose.material3.t0_2

suspend fun EventScoreConfirmationHide(
    sheetState: t0_2,
    onDismiss: () -> Unit
) {
    // onDismiss runs only after sheetState.c() returns without throwing.
    sheetState.c()
    onDismiss.invoke()
}
