package com.fenvilin.android.ui.sheets.prompting

import androidx.compose.material3.SheetState

/**
 * Hides the watch-scoring prompt sheet, waiting for it, then calls onDismiss and then onConfirm.
 */
suspend fun watchScoringPromptConfirm(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    sheetState.hide()
    onDismiss()
    onConfirm()
}
