/*
 * Passes a tier's queryValue, not the enum, to toggle on filterEdits.tiers; analytics later logs
 * these values with a Tier suffix.
 */
package com.fenvilin.android.screens.event.search

import com.fenvilin.android.networking.events.search.EventSearchFilters
import util.toggle

internal class TierFilterCallback(private val receiver: EventSearchViewModel) : (EventSearchFilters.Tier) -> Unit {
    override fun invoke(value: EventSearchFilters.Tier) {
        receiver.filterEdits.tiers.toggle(value.queryValue)
        receiver.buildFilterOptions()
        receiver.publishState()
    }
}
