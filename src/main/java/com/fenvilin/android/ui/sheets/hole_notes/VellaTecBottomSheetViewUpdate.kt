package com.fenvilin.android.ui.sheets.hole_notes

import androidx.compose.runtime.Composable
import vellatec.VellaTecScreenState

/**
 * Public wrapper forwarding the screen state and every callback to VellaTecBottomSheetView
 * unchanged.
 */
@Composable
fun VellaTecBottomSheetViewUpdate(
    screenState: VellaTecScreenState,
    onDismiss: () -> Unit,
    onAddNote: () -> Unit,
    onSelect: (Int) -> Unit,
    onAction: (Int) -> Unit,
) {
    VellaTecBottomSheetView(
        screenState = screenState,
        onDismiss = onDismiss,
        onAddNote = onAddNote,
        onSelect = onSelect,
        onAction = onAction,
    )
}
