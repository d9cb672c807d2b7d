/*
 * Resets only the dates in both filter copies, then publishes and reloads events with them.
 */
package com.fenvilin.android.screens.event.search

internal class ClearAllFiltersAction(private val receiver: EventSearchViewModel) : () -> Unit {
    override fun invoke() {
        receiver.filters.resetDates()
        receiver.filterEdits.resetDates()
        receiver.publishState()
        receiver.loadEvents()
    }
}
