package app.eventsearch2

/**
 * The event search filter row: the results page it belongs to and how many filter groups are
 * applied (the count on the filter button).
 */
data class EventSearchFilterRowState(
    val pageIndex: Int,
    val activeFilterCount: Int,
)
