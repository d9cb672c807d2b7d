package com.fenvilin.android.ui.sheets.course.ratings

import androidx.compose.material3.t0_2

internal suspend fun hideSheetIfConfirmed(
    check: suspend () -> Boolean,
    sheetState: t0_2,
    onDone: (Boolean) -> Unit,
) {
    val shouldHide = check.invoke()

    // When check returns false neither c() nor onDone runs, so onDone only ever receives true
    // here.
    if (shouldHide) {
        sheetState.c()
        onDone.invoke(true)
    }
}
