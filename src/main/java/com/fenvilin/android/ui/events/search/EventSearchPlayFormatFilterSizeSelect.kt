/*
 * Function object that passes the chosen team size unchanged to its wrapped callback.
 */
package com.fenvilin.android.ui.events.search

import com.fenvilin.android.networking.events.search.EventSearchFilters.TeamSize

class EventSearchPlayFormatFilterSizeSelect(
    private val onSelected: (TeamSize) -> Unit
) : (TeamSize) -> Unit {
    override fun invoke(size: TeamSize) {
        onSelected(size)
    }
}
