/*
 * Forwards each selected EventSearchFilters.Days to the wrapped onDaySelected callback unchanged
 * and adds no logic of its own.
 */
package com.fenvilin.android.ui.events.search

import com.fenvilin.android.networking.events.search.EventSearchFilters

internal class EventSearchDayLambda(
    private val onDaySelected: (EventSearchFilters.Days) -> Unit,
) : (EventSearchFilters.Days) -> Unit {
    override fun invoke(day: EventSearchFilters.Days) {
        onDaySelected.invoke(day)
    }
}
