package com.fenvilin.android.ui.sheets.watch

import androidx.compose.material3.t0_2

/**
 * onComplete runs only after c() returns; if c() throws, onComplete never runs.
 */
private suspend fun completeAfterDelay(delayState: t0_2, onComplete: () -> Unit) {
    delayState.c()
    onComplete.invoke()
}
