/*
 * Closes the course details sheet by waiting for its hide to finish, then calls the dismiss
 * callback and passes the chosen button's tag on.
 */
package com.fenvilin.android.ui.sheets.course

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import app.sheet.BottomSheetButtonState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun showCourseDetailsEffect(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onItemSelected: (Any?) -> Unit,
    item: BottomSheetButtonState
) {
    sheetState.hide()
    onDismiss()
    onItemSelected(item.tag)
}
