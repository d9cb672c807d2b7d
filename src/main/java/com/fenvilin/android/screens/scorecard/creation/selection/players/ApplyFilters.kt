/*
 * Commits the draft filters as the applied ones, putting divisions in a new set from toMutableSet
 * so later draft toggles leave them untouched, then searches again.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.players

import app.events.models.EventPlayerSelectionSearchFilters

class ApplyFilters(private val receiver: SelectPlayersEventViewModel) : () -> Unit {
    override fun invoke() {
        receiver.filters = EventPlayerSelectionSearchFilters(
            receiver.draftFilters.relation,
            receiver.draftFilters.divisions.toMutableSet()
        )
        receiver.searchPlayers(true)
    }
}
