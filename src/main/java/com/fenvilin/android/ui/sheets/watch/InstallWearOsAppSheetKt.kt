package com.fenvilin.android.ui.sheets.watch

import androidx.compose.material3.t0_2

/**
 * onStart always runs first; onComplete runs only once c() returns without throwing.
 */
private suspend fun completeAfterDelay(onStart: () -> Unit, delayState: t0_2, onComplete: () -> Unit) {
    onStart.invoke()
    delayState.c()
    onComplete.invoke()
}
