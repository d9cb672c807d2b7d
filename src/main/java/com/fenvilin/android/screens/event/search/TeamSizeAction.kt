/*
 * Toggles one team size in the editing filters' teamSizes, then calls onFiltersEdited and
 * updateState.
 */
package com.fenvilin.android.screens.event.search

import com.fenvilin.android.networking.events.search.EventSearchFilters
import setutils.toggle

internal class TeamSizeAction(
    private val receiver: EventSearchViewModel,
) : Function1<EventSearchFilters.TeamSize, Unit> {
    override operator fun invoke(size: EventSearchFilters.TeamSize) {
        toggle(receiver.editingFilters.teamSizes, size)

        receiver.onFiltersEdited()
        receiver.updateState()
    }
}
