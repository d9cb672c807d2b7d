/*
 * Passes a weekday's queryValue, not the enum itself, to toggle on the edit copy's daysOfWeek,
 * then rebuilds the filter options and publishes.
 */
package com.fenvilin.android.screens.event.search

import com.fenvilin.android.networking.events.search.EventSearchFilters
import util.toggle

internal class DaysFilterCallback(private val receiver: EventSearchViewModel) : (EventSearchFilters.Days) -> Unit {
    override fun invoke(value: EventSearchFilters.Days) {
        receiver.filterEdits.daysOfWeek.toggle(value.queryValue)
        receiver.buildFilterOptions()
        receiver.publishState()
    }
}
