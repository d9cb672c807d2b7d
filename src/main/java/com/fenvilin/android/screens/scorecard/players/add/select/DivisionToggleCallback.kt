/*
 * Applies toggleElement with one division name to the draft divisions, then redraws; no search
 * runs until confirm.
 */
package com.fenvilin.android.screens.scorecard.players.add.select

import extensions.toggleElement

class DivisionToggleCallback(private val receiver: SelectAddPlayersEventViewModel) : (String) -> Unit {
    override fun invoke(divisionName: String) {
        receiver.pendingFilters.divisions.toggleElement(divisionName)
        receiver.updateUiState()
    }
}
