package com.fenvilin.android.ui.sheets.course.ratings

import androidx.compose.material3.SheetState

internal suspend fun hideSheetAndReturn(
    sheetState: SheetState,
    onDone: (Boolean) -> Unit,
) {
    // hide() completes before onDone, which always receives false here.
    sheetState.hide()
    onDone.invoke(false)
}
