/*
 * Re-invokes EventSearchDayFilter with the captured filter state and day callback. It rebuilds the
 * flags from the saved changed value with bit 0 set through updateChangedFlags, and invoke's own
 * flags are unused.
 */
package com.fenvilin.android.ui.events.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fenvilin.android.networking.events.search.EventSearchFilters
import eventsearch.EventDayFilterState

internal class EventSearchDayFilterLambda(
    private val state: EventDayFilterState,
    private val onDaySelected: (EventSearchFilters.Days) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        EventSearchDayFilter(state, onDaySelected, composer, updateChangedFlags(changed or 1))
    }
}
