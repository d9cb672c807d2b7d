/*
 * Commits the draft filters as the applied ones, then reruns the player search.
 */
package com.fenvilin.android.screens.scorecard.players.add.select

import app.events.models.EventPlayerSelectionSearchFilters

class ConfirmFiltersAction(private val receiver: SelectAddPlayersEventViewModel) : () -> Unit {
    override fun invoke() {
        val pendingFilters = receiver.pendingFilters
        receiver.filters = EventPlayerSelectionSearchFilters(
            relation = pendingFilters.relation,
            divisions = pendingFilters.divisions,
        )
        // Passes true, like the refresh and reset actions; only ReloadPlayersAction passes false.
        receiver.searchPlayers(true)
    }
}
