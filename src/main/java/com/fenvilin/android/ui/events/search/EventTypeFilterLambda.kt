/*
 * Re-invokes EventTypeFilter with the captured filter state and type callback. It rebuilds the
 * flags from the saved changed value with bit 0 set through updateChangedFlags, and invoke's own
 * flags are unused.
 */
package com.fenvilin.android.ui.events.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fenvilin.android.networking.events.search.EventSearchFilters
import eventsearch.EventTypeFilterState

internal class EventTypeFilterLambda(
    private val state: EventTypeFilterState,
    private val onTypeSelected: (EventSearchFilters.EventType) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        EventTypeFilter(state, onTypeSelected, composer, updateChangedFlags(changed or 1))
    }
}
