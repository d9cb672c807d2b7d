/*
 * Replaces the applied filters, not the draft, with a default EventPlayerSelectionSearchFilters,
 * refreshes the UI and searches again with true.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.players

import app.events.models.EventPlayerSelectionSearchFilters

class ResetDraftFilters(private val receiver: SelectPlayersEventViewModel) : () -> Unit {
    override fun invoke() {
        receiver.filters = EventPlayerSelectionSearchFilters()
        receiver.updateUiState()
        receiver.searchPlayers(true)
    }
}
