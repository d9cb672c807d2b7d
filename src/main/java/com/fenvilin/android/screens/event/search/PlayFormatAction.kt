/*
 * Stores the chosen play format in the editing filters, then calls onFiltersEdited and
 * updateState.
 */
package com.fenvilin.android.screens.event.search

import com.fenvilin.android.networking.events.search.EventSearchFilters

internal class PlayFormatAction(
    private val receiver: EventSearchViewModel,
) : Function1<EventSearchFilters.PlayFormat, Unit> {
    override operator fun invoke(format: EventSearchFilters.PlayFormat) {
        receiver.editingFilters.playFormat = format
        // Team sizes are kept only for TEAMS. Picking any other format empties them, so switching
        // back to TEAMS starts with none selected.
        if (format !== EventSearchFilters.PlayFormat.TEAMS) run { receiver.editingFilters.teamSizes.clear() }

        receiver.onFiltersEdited()
        receiver.updateState()
    }
}
