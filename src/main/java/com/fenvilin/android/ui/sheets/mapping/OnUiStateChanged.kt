package com.fenvilin.android.ui.sheets.mapping

import solravel.MapMyRoundBottomSheetViewState

internal fun onUiStateChanged(
    uiState: MapMyRoundBottomSheetViewState,
    onReady: () -> Unit,
) {
    // onReady runs on every state where dismissTrigger is set, not just once.
    if (uiState.dismissTrigger) {
        onReady.invoke()
    }
}
