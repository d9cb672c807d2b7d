package com.fenvilin.android.ui.sheets

import androidx.compose.material3.t0_2

suspend fun GarminDevicesHide(
    sheetState: t0_2,
    onDismiss: () -> Unit,
    onComplete: () -> Unit
) {
    // Both callbacks run after sheetState.c() returns, onDismiss first.
    sheetState.c()
    onDismiss.invoke()
    onComplete.invoke()
}
