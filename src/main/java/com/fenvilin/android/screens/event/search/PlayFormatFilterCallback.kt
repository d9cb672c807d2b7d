/*
 * Stores the play format in the edit copy, and team sizes survive only when the format is TEAMS;
 * for example, switching to ANY empties them. The filter options are then rebuilt and the state is
 * published.
 */
package com.fenvilin.android.screens.event.search

import com.fenvilin.android.networking.events.search.EventSearchFilters

internal class PlayFormatFilterCallback(private val receiver: EventSearchViewModel) : (EventSearchFilters.PlayFormat) -> Unit {
    override fun invoke(value: EventSearchFilters.PlayFormat) {
        with(receiver) {
            filterEdits.playFormat = value
            if (value != EventSearchFilters.PlayFormat.TEAMS) {
                filterEdits.teamSizes.clear()
            }
            buildFilterOptions()
            publishState()
        }
    }
}
