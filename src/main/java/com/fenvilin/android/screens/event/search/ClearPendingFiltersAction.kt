/*
 * Clears only the pending filter set, runs onFiltersChanged, then publishes state; refreshResults
 * is not called here.
 */
package com.fenvilin.android.screens.event.search

internal class ClearPendingFiltersAction(private val receiver: Any?) : () -> Unit {
    override fun invoke() {
        with(receiver as EventSearchViewModel) {
            pendingFilters.clear()
            onFiltersChanged()
            updateState()
        }
    }
}
