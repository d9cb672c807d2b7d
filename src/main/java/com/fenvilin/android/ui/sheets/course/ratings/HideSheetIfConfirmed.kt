package com.fenvilin.android.ui.sheets.course.ratings

import androidx.compose.material3.SheetState

internal suspend fun hideSheetIfConfirmed(
    check: suspend () -> Boolean,
    sheetState: SheetState,
    onDone: (Boolean) -> Unit,
) {
    val shouldHide = check.invoke()

    // When check returns false neither hide() nor onDone runs, so onDone only ever receives true
    // here.
    if (shouldHide) {
        sheetState.hide()
        onDone.invoke(true)
    }
}
