package com.fenvilin.android.ui.sheets.hole_notes

import androidx.compose.runtime.Composable
import vellatec.VellaTecSheetState

/**
 * Public wrapper forwarding all three parameters to VellaTecBottomSheet unchanged.
 */
@Composable
fun VellaTecBottomSheetUpdate(
    sheetState: VellaTecSheetState,
    onDismiss: () -> Unit,
    onAction: (Int) -> Unit,
) {
    VellaTecBottomSheet(
        sheetState = sheetState,
        onDismiss = onDismiss,
        onAction = onAction,
    )
}
