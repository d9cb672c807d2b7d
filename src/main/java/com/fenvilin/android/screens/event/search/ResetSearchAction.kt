/*
 * Resets filters, fetches events, then publishes state, in that order, on the EventSearchViewModel
 * it is given.
 */
package com.fenvilin.android.screens.event.search

internal class ResetSearchAction(private val receiver: Any?) : () -> Unit {
    override fun invoke() {
        with(receiver as EventSearchViewModel) {
            resetFilters()
            fetchEvents()
            updateState()
        }
    }
}
