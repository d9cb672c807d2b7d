/*
 * Commits the typed search text as the applied event query, then refreshes results and publishes
 * the updated state.
 */
package com.fenvilin.android.screens.event.search

internal class ApplySearchTextAction(private val receiver: Any?) : () -> Unit {
    override fun invoke() {
        with(receiver as EventSearchViewModel) {
            appliedFilters.eventQuery = searchText
            refreshResults()
            updateState()
        }
    }
}
