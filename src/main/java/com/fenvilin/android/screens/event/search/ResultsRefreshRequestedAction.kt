/*
 * Clears isActionPending, raises isResultsRefreshRequested and publishes state; the refresh flag
 * is not lowered again here.
 */
package com.fenvilin.android.screens.event.search

internal class ResultsRefreshRequestedAction(private val receiver: Any?) : () -> Unit {
    override fun invoke() {
        with(receiver as EventSearchViewModel) {
            isActionPending = false
            isResultsRefreshRequested = true
            updateState()
            updateState()
        }
    }
}
