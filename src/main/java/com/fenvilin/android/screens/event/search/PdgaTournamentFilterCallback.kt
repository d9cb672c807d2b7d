/*
 * Stores the PDGA tournament choice in the edit copy. For any value but ANY it also clears the
 * selected tiers, then rebuilds the filter options and publishes.
 */
package com.fenvilin.android.screens.event.search

import com.fenvilin.android.networking.events.search.EventSearchFilters

internal class PdgaTournamentFilterCallback(private val receiver: EventSearchViewModel) : (EventSearchFilters.PdgaTournament) -> Unit {
    override fun invoke(value: EventSearchFilters.PdgaTournament) {
        with(receiver) {
            filterEdits.pdgaTournamet = value
            if (value != EventSearchFilters.PdgaTournament.ANY) {
                filterEdits.tiers.clear()
            }
            buildFilterOptions()
            publishState()
        }
    }
}
