package com.fenvilin.android.ui.sheets.event

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-invokes the sheet when its recompose scope restarts, forcing the changed flags.
internal class EventSearchWhereIsEventSheetRecompose(
    val onCancel: () -> Unit,
    val onConfirm: () -> Unit,
    val onRead: () -> Unit,
    val flags: Int
): Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // The flags captured at creation are reused and p2 is ignored.
        EventSearchWhereIsEventSheet(onCancel, onConfirm, onRead, p1, updateChangedFlags(flags or 1))
    }
}
