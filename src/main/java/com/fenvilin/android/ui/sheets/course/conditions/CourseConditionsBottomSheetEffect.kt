/*
 * Closes the conditions sheet: waits for the hide to finish, then calls onDismiss and after it
 * onConfirm.
 */
package com.fenvilin.android.ui.sheets.course.conditions

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun showCourseConditionsEffect(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    sheetState.hide()
    onDismiss()
    onConfirm()
}
