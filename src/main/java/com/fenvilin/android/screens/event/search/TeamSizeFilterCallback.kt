/*
 * Passes a team size enum to toggle on the edit copy's teamSizes, then rebuilds the filter options
 * and publishes the state.
 */
package com.fenvilin.android.screens.event.search

import com.fenvilin.android.networking.events.search.EventSearchFilters
import util.toggle

internal class TeamSizeFilterCallback(private val receiver: EventSearchViewModel) : (EventSearchFilters.TeamSize) -> Unit {
    override fun invoke(value: EventSearchFilters.TeamSize) {
        receiver.filterEdits.teamSizes.toggle(value)
        receiver.buildFilterOptions()
        receiver.publishState()
    }
}
