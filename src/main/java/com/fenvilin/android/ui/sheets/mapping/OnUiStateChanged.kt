package com.fenvilin.android.ui.sheets.mapping

import app.solravel.SolraVelBottomSheetViewState as MapMyRoundBottomSheetViewState

internal fun onUiStateChanged(
    uiState: MapMyRoundBottomSheetViewState,
    onReady: () -> Unit,
) {
    // onReady runs on every state where dismissTrigger is set, not just once.
    if (uiState.dismissTrigger) {
        onReady.invoke()
    }
}
