/*
 * Fills the sheet's lazy list with six items in order: four fixed items from
 * EventSearchWhereIsEventSheetSingletons, then the primary event button, then the read-more
 * button. Both buttons share scope and sheetState, so either click hides the same sheet.
 */
package com.fenvilin.android.ui.sheets.event

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.e_2
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

internal class EventSearchWhereIsEventSheetContent(
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val onCancel: () -> Unit,
    val onConfirm: () -> Unit,
    val onRead: () -> Unit
): LazyListScope.(e_2) -> Unit {
    override fun invoke(p1: LazyListScope, p2: e_2) {
        p1.item(content = EventSearchWhereIsEventSheetSingletons.firstItem)

        p1.item(content = EventSearchWhereIsEventSheetSingletons.secondItem)

        p1.item(content = EventSearchWhereIsEventSheetSingletons.thirdItem)

        p1.item(content = EventSearchWhereIsEventSheetSingletons.fourthItem)

        // This button receives onConfirm.
        p1.item(content = EventButtonItem(scope, sheetState, onCancel, onConfirm))

        // onRead fills ReadMoreItem's onConfirm slot, so this click hides the sheet, then calls
        // onCancel and then onRead.
        p1.item(content = ReadMoreItem(scope, sheetState, onCancel, onRead))

    }
}
