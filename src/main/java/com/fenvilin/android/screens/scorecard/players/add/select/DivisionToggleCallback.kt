package com.fenvilin.android.screens.scorecard.players.add.select

import app.ui.util.UiUtils

class DivisionToggleCallback(private val receiver: SelectAddPlayersEventViewModel) : (String) -> Unit {
    override fun invoke(divisionName: String) {
        // Edits the pending division set in place; the search does not run again until the filters
        // are confirmed.
        UiUtils.toggleElement(receiver.pendingFilters.divisions, divisionName)
        receiver.updateUiState()
    }
}
