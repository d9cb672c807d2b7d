/*
 * Passes the draft divisions and the given value to UiUtils.toggleElement, then refreshes the UI;
 * no search runs here.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.players

import app.ui.util.UiUtils

class ToggleDivision(private val receiver: SelectPlayersEventViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        UiUtils.toggleElement(receiver.draftFilters.divisions, value)
        receiver.updateUiState()
    }
}
