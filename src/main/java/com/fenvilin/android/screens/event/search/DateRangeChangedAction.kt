/*
 * Stores a start and end pair, either of which may be null, in the pending filters, then runs
 * onFiltersChanged and publishes state.
 */
package com.fenvilin.android.screens.event.search

internal class DateRangeChangedAction(private val receiver: Any?) : (Long?, Long?) -> Unit {
    override fun invoke(p0: Long?, p1: Long?) {
        with(receiver as EventSearchViewModel) {
            pendingFilters.setDateRange(p0, p1)
            onFiltersChanged()
            updateState()
        }
    }
}
