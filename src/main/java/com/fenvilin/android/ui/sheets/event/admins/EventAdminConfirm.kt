/*
 * Calls c on the sheet state, then onDismiss, and only after both hands the request's tag to
 * onConfirm, so confirmation follows dismissal.
 */
package com.fenvilin.android.ui.sheets.event.admins

import androidx.compose.material3.t0_2
import app.sheet.BottomSheetButtonState

internal suspend fun eventAdminConfirm(
    sheetState: t0_2,
    onDismiss: () -> Unit,
    onConfirm: (Any?) -> Unit,
    request: BottomSheetButtonState,
) {
    sheetState.c()
    onDismiss()
    onConfirm(request.tag)
}
