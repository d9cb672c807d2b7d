/*
 * Function object that passes the chosen tier unchanged to its wrapped callback.
 */
package com.fenvilin.android.ui.events.search

import com.fenvilin.android.networking.events.search.EventSearchFilters.Tier

class EventSearchPdgaFilterTierSelect(
    private val onSelected: (Tier) -> Unit
) : (Tier) -> Unit {
    override fun invoke(tier: Tier) {
        onSelected(tier)
    }
}
