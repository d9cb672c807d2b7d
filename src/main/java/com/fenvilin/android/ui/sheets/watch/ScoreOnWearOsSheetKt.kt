package com.fenvilin.android.ui.sheets.watch

import androidx.compose.material3.SheetState

/**
 * onComplete runs only after hide() returns; if hide() throws, onComplete never runs.
 */
private suspend fun completeAfterDelay(delayState: SheetState, onComplete: () -> Unit) {
    delayState.hide()
    onComplete.invoke()
}
