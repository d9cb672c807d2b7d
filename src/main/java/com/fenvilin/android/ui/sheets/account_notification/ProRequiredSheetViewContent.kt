/*
 * Forwards state, sheet state and both callbacks unchanged to ProRequiredBottomSheetView; unlike
 * Items, the caller supplies onConfirm directly rather than deriving it from a source.
 */
package com.fenvilin.android.ui.sheets.account_notification

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import prorequired.ProRequiredSheetState

@Composable
internal fun ProRequiredSheetViewContent(
    state: ProRequiredSheetState,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    ProRequiredBottomSheetView(
        state = state,
        sheetState = sheetState,
        onDismiss = onDismiss,
        onConfirm = onConfirm
    )
}
