package com.fenvilin.android.ui.sheets.course.ratings

import androidx.compose.material3.t0_2

internal suspend fun hideSheetAndReturn(
    sheetState: t0_2,
    onDone: (Boolean) -> Unit,
) {
    // c() completes before onDone, which always receives false here.
    sheetState.c()
    onDone.invoke(false)
}
