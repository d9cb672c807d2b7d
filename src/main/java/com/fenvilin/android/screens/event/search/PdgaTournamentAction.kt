/*
 * Stores the chosen PDGA tournament option in the editing filters, then calls onFiltersEdited and
 * updateState.
 */
package com.fenvilin.android.screens.event.search

import com.fenvilin.android.networking.events.search.EventSearchFilters

internal class PdgaTournamentAction(
    private val receiver: EventSearchViewModel,
) : Function1<EventSearchFilters.PdgaTournament, Unit> {
    override operator fun invoke(tournament: EventSearchFilters.PdgaTournament) {
        receiver.editingFilters.pdgaTournament = tournament
        // Any choice other than ANY empties the selected tiers, while choosing ANY keeps them.
        if (tournament !== EventSearchFilters.PdgaTournament.ANY) run { receiver.editingFilters.tiers.clear() }

        receiver.onFiltersEdited()
        receiver.updateState()
    }
}
