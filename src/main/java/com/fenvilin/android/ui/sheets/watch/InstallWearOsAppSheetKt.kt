package com.fenvilin.android.ui.sheets.watch

import androidx.compose.material3.SheetState

/**
 * onStart always runs first; onComplete runs only once hide() returns without throwing.
 */
private suspend fun completeAfterDelay(onStart: () -> Unit, delayState: SheetState, onComplete: () -> Unit) {
    onStart.invoke()
    delayState.hide()
    onComplete.invoke()
}
