/*
 * Stores a picked range, where either end may be null, in the edit copy only, then recomputes
 * dateFilter and publishes.
 */
package com.fenvilin.android.screens.event.search

internal class DateRangeSelectedAction(private val receiver: EventSearchViewModel) :
    (Long?, Long?) -> Unit {
    override fun invoke(fromMillis: Long?, toMillis: Long?) {
        with(receiver) {
            filterEdits.updateDateRange(fromMillis, toMillis)
            updateDateFilter()
            publishState()
        }
    }
}
