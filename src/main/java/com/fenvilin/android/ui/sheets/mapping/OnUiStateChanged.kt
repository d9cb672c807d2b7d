/*
 * Calls onReady only when the view state carries dismissTrigger; otherwise nothing happens.
 */
package com.fenvilin.android.ui.sheets.mapping

import app.solravel.SolraVelBottomSheetViewState

internal fun onUiStateChanged(
    uiState: SolraVelBottomSheetViewState,
    onReady: () -> Unit,
) {
    if (uiState.dismissTrigger) {
        onReady.invoke()
    }
}
