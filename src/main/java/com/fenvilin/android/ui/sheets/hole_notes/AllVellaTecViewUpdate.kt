package com.fenvilin.android.ui.sheets.hole_notes

import androidx.compose.runtime.Composable
import vellatec.VellaTecLoadedState

/**
 * Pass-through to AllVellaTecView with identical arguments; adds no behaviour.
 */
@Composable
private fun AllVellaTecViewUpdate(
    viewState: VellaTecLoadedState,
    onAction: (Int) -> Unit,
) {
    AllVellaTecView(
        viewState = viewState,
        onAction = onAction,
    )
}
