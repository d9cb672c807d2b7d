/*
 * Resets dates in the edit copy only, then recomputes dateFilter and publishes.
 */
package com.fenvilin.android.screens.event.search

internal class ResetDatesAction(private val receiver: EventSearchViewModel) : () -> Unit {
    override fun invoke() {
        receiver.filterEdits.resetDates()
        receiver.updateDateFilter()
        receiver.publishState()
    }
}
