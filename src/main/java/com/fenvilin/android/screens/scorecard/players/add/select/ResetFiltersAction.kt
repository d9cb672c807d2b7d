/*
 * Replaces the applied filters with a default instance and reruns the search; the draft filters
 * are not reset.
 */
package com.fenvilin.android.screens.scorecard.players.add.select

import app.events.models.EventPlayerSelectionSearchFilters

class ResetFiltersAction(private val receiver: SelectAddPlayersEventViewModel) : () -> Unit {
    override fun invoke() {
        receiver.filters = EventPlayerSelectionSearchFilters()
        receiver.updateUiState()
        receiver.searchPlayers(true)
    }
}
