/*
 * Resets the edit copy's filter sheet fields to empty sets or ANY, then rebuilds the filter
 * options from it and publishes. Applied filters, location and dates are not touched.
 */
package com.fenvilin.android.screens.event.search

import com.fenvilin.android.networking.events.search.EventSearchFilters

internal class ClearAllEditsAction(private val receiver: EventSearchViewModel) : () -> Unit {
    override fun invoke() {
        with(receiver.filterEdits) {
            eventTypes.clear()
            eventTags.clear()
            duration = EventSearchFilters.Duration.ANY
            daysOfWeek.clear()
            registration = EventSearchFilters.Registration.ANY
            playFormat = EventSearchFilters.PlayFormat.ANY
            teamSizes.clear()
            pdgaTournamet = EventSearchFilters.PdgaTournament.ANY
            tiers.clear()
        }
        receiver.buildFilterOptions()
        receiver.publishState()
    }
}
