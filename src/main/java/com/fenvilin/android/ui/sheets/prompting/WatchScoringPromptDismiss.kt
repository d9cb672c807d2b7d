package com.fenvilin.android.ui.sheets.prompting

import androidx.compose.material3.SheetState

/**
 * Hides the watch-scoring prompt sheet, waiting for it to finish, then calls onDismiss.
 */
suspend fun watchScoringPromptDismiss(
    sheetState: SheetState,
    onDismiss: () -> Unit,
) {
    sheetState.hide()
    onDismiss()
}
