/*
 * Distance filter state: the chosen EventSearchFilters.Distance, a metric-units flag and whether
 * an Any option shows.
 */
package app.eventsearch2

import com.fenvilin.android.networking.events.search.EventSearchFilters

data class EventSearchDistanceFilterState(
    val selectedDistance: EventSearchFilters.Distance,
    val isMetric: Boolean,
    val showAnyOption: Boolean
)
