package com.fenvilin.android.ui.sheets.event.details.locations

import androidx.compose.material3.t0_2
import rk.A_2
import rk.r

class SheetCloseCallback(
    val onClose: () -> Unit,
    val sheetState: t0_2,
    val scope: A_2,
) : (() -> Unit) -> Unit {
    // Hides the sheet in the scope, then runs the close action and the caller's follow-up.
    override fun invoke(afterClose: () -> Unit) {
        // The three steps run in this order within one block, and an exception in c() skips both
        // callbacks.
        scope.r {
            sheetState.c()
            onClose()
            afterClose()
        }
    }
}
