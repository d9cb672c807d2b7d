/*
 * Toggles one tier in the editing filters' tiers, then calls onFiltersEdited and updateState.
 */
package com.fenvilin.android.screens.event.search

import com.fenvilin.android.networking.events.search.EventSearchFilters
import setutils.toggle

internal class TierAction(
    private val receiver: EventSearchViewModel,
) : Function1<EventSearchFilters.Tier, Unit> {
    override operator fun invoke(tier: EventSearchFilters.Tier) {
        toggle(receiver.editingFilters.tiers, tier)

        receiver.onFiltersEdited()
        receiver.updateState()
    }
}
